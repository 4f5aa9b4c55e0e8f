/*
 * Builds CloudProductDetailViewModel instances for Dagger. The five providers are captured once
 * when the factory is made, through create or the constructor. Each get call then reads one value
 * from every provider and passes them to newInstance, which calls the view model constructor.
 * newInstance also lets a caller build the view model from dependencies it has already resolved,
 * bypassing the providers.
 */
package com.zx.leyidui.viewmodel.product;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AddressRepository;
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
public final class CloudProductDetailViewModel_Factory implements Factory<CloudProductDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  public CloudProductDetailViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ADApiService> adApiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.adApiServiceProvider = adApiServiceProvider;
  }

  @Override
  public CloudProductDetailViewModel get() {
    // Provider values are passed in the constructor's parameter order. Swapping two same-typed
    // arguments here would compile but wire the wrong dependency. Each call builds a new view
    // model even when the providers hand back shared instances.
    return newInstance(apiServiceProvider.get(), userRepositoryProvider.get(), addressRepositoryProvider.get(), orderRepositoryProvider.get(), adApiServiceProvider.get());
  }

  public static CloudProductDetailViewModel_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ADApiService> adApiServiceProvider) {
    // Only stores the providers. Nothing is resolved until get is called, so a binding that cannot
    // be satisfied fails at get rather than here.
    return new CloudProductDetailViewModel_Factory(apiServiceProvider, userRepositoryProvider, addressRepositoryProvider, orderRepositoryProvider, adApiServiceProvider);
  }

  public static CloudProductDetailViewModel newInstance(ApiService apiService,
      UserRepository userRepository, AddressRepository addressRepository,
      OrderRepository orderRepository, ADApiService adApiService) {
    return new CloudProductDetailViewModel(apiService, userRepository, addressRepository, orderRepository, adApiService);
  }
}
