/*
 * Supplies AddressDao by resolving AppDatabase from its provider and calling
 * DatabaseModule.providerAddressDao. The call is wrapped in checkNotNullFromProvides, so a null
 * DAO throws NullPointerException at once instead of spreading. The class caches nothing: each
 * get() asks for the database and the DAO again, and the Singleton scope is only recorded as
 * metadata.
 */
package com.zx.leyidui.di.module;

import com.zx.leyidui.data.local.AppDatabase;
import com.zx.leyidui.data.local.dao.AddressDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProviderAddressDaoFactory implements Factory<AddressDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProviderAddressDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddressDao get() {
    return providerAddressDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProviderAddressDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProviderAddressDaoFactory(appDatabaseProvider);
  }

  public static AddressDao providerAddressDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providerAddressDao(appDatabase));
  }
}
