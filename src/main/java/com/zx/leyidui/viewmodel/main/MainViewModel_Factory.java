/*
 * Supplies MainViewModel instances to Dagger from eight providers, covering two remote services
 * and six repositories. create or the constructor stores the providers, and get() resolves every
 * one of them on each call. newInstance then passes the resulting objects to MainViewModel's
 * constructor. The factory keeps no state beyond the provider references, so building a view model
 * costs one lookup per dependency.
 */
package com.zx.leyidui.viewmodel.main;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AdRepository;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.LocationRepository;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * One provider per constructor parameter of MainViewModel, declared in the same order the
   * constructor takes them.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DictRepository> dictRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public MainViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ADApiService> adApiServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DictRepository> dictRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.adApiServiceProvider = adApiServiceProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dictRepositoryProvider = dictRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  /**
   * All eight providers are resolved before the constructor runs, so an exception from any lookup
   * stops the view model from being built at all.
   */
  @Override
  public MainViewModel get() {
    // Argument order matches newInstance's parameters: ApiService, ADApiService, then the address,
    // user, dict, location, order and ad repositories.
    return newInstance(apiServiceProvider.get(), adApiServiceProvider.get(), addressRepositoryProvider.get(), userRepositoryProvider.get(), dictRepositoryProvider.get(), locationRepositoryProvider.get(), orderRepositoryProvider.get(), adRepositoryProvider.get());
  }

  /**
   * Static entry point for Dagger. It takes the providers in the same order as the constructor and
   * adds nothing else.
   */
  public static MainViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ADApiService> adApiServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DictRepository> dictRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new MainViewModel_Factory(apiServiceProvider, adApiServiceProvider, addressRepositoryProvider, userRepositoryProvider, dictRepositoryProvider, locationRepositoryProvider, orderRepositoryProvider, adRepositoryProvider);
  }

  /**
   * Builds a MainViewModel from already-resolved dependencies, so a view model can be constructed
   * without providers.
   */
  public static MainViewModel newInstance(ApiService apiService, ADApiService adApiService,
      AddressRepository addressRepository, UserRepository userRepository,
      DictRepository dictRepository, LocationRepository locationRepository,
      OrderRepository orderRepository, AdRepository adRepository) {
    return new MainViewModel(apiService, adApiService, addressRepository, userRepository, dictRepository, locationRepository, orderRepository, adRepository);
  }
}
