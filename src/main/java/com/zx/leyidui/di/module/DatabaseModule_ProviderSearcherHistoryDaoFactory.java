/*
 * Supplies SearchHistoryDao by resolving AppDatabase from appDatabaseProvider and passing it to
 * DatabaseModule.providerSearcherHistoryDao. The result goes through checkNotNullFromProvides, so
 * a null DAO fails with NullPointerException right here. Each get() repeats both lookups because
 * no instance is stored, and the Singleton scope is only metadata.
 */
package com.zx.leyidui.di.module;

import com.zx.leyidui.data.local.AppDatabase;
import com.zx.leyidui.data.local.dao.SearchHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProviderSearcherHistoryDaoFactory implements Factory<SearchHistoryDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProviderSearcherHistoryDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return providerSearcherHistoryDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProviderSearcherHistoryDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProviderSearcherHistoryDaoFactory(appDatabaseProvider);
  }

  /**
   * Can be called directly when an AppDatabase is already at hand, which skips the provider
   * lookup.
   */
  public static SearchHistoryDao providerSearcherHistoryDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providerSearcherHistoryDao(appDatabase));
  }
}
