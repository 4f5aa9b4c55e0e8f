/*
 * Supplies ProductDetailViewModel to Dagger by holding one provider for each constructor
 * dependency and resolving them only when get() is called. create wraps the providers in a
 * factory, get resolves each provider in constructor order, and newInstance runs the constructor,
 * which at once starts the default-address subscription.
 */
package com.zx.leyidui.viewmodel.product;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductDetailViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Each get() yields a new view model and a fresh lookup of all four providers; the argument
    // order must stay ApiService, AddressRepository, OrderRepository, UserRepository to match the
    // constructor.
    return newInstance(apiServiceProvider.get(), addressRepositoryProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ProductDetailViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductDetailViewModel_Factory(apiServiceProvider, addressRepositoryProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  public static ProductDetailViewModel newInstance(ApiService apiService,
      AddressRepository addressRepository, OrderRepository orderRepository,
      UserRepository userRepository) {
    return new ProductDetailViewModel(apiService, addressRepository, orderRepository, userRepository);
  }
}
