/*
 * Supplies AddressRepository to Dagger from two providers. get() reads both providers on every
 * call and builds a repository through newInstance, whose constructor immediately starts watching
 * the local table. create wraps providers, and newInstance takes the dependencies directly.
 */
package com.zx.leyidui.data.repository;

import com.zx.leyidui.data.local.dao.AddressDao;
import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AddressDao> addressDaoProvider;

  public AddressRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AddressDao> addressDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.addressDaoProvider = addressDaoProvider;
  }

  @Override
  public AddressRepository get() {
    // Each call constructs a new repository, which starts another table subscription; the recorded
    // Singleton scope is not applied here.
    return newInstance(apiServiceProvider.get(), addressDaoProvider.get());
  }

  public static AddressRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AddressDao> addressDaoProvider) {
    return new AddressRepository_Factory(apiServiceProvider, addressDaoProvider);
  }

  public static AddressRepository newInstance(ApiService apiService, AddressDao addressDao) {
    return new AddressRepository(apiService, addressDao);
  }
}
