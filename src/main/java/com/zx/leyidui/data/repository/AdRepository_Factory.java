/*
 * Builds AdRepository instances for Dagger: the constructor stores four providers, and each get()
 * call reads one value from every provider and hands them to newInstance in constructor order.
 * create wraps providers in a factory, while newInstance takes dependencies that are already
 * built.
 */
package com.zx.leyidui.data.repository;

import com.zx.leyidui.data.local.dao.AddressDao;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope recorded here is not applied by this class itself, because get() constructs
 * a fresh AdRepository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AddressDao> addressDaoProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public AdRepository_Factory(Provider<ADApiService> adApiServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<AddressDao> addressDaoProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.adApiServiceProvider = adApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.addressDaoProvider = addressDaoProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AdRepository get() {
    // Providers are read only when get() runs, in the same order as the AdRepository constructor
    // parameters.
    return newInstance(adApiServiceProvider.get(), apiServiceProvider.get(), addressDaoProvider.get(), addressRepositoryProvider.get());
  }

  public static AdRepository_Factory create(Provider<ADApiService> adApiServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<AddressDao> addressDaoProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AdRepository_Factory(adApiServiceProvider, apiServiceProvider, addressDaoProvider, addressRepositoryProvider);
  }

  public static AdRepository newInstance(ADApiService adApiService, ApiService apiService,
      AddressDao addressDao, AddressRepository addressRepository) {
    return new AdRepository(adApiService, apiService, addressDao, addressRepository);
  }
}
