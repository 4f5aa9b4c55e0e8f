/*
 * Supplies OrderViewModel instances to Dagger from an ApiService provider and an OrderRepository
 * provider. get() resolves both on each call and passes them to newInstance, which calls the
 * constructor. create builds the factory from the two providers.
 */
package com.zx.leyidui.viewmodel.mine;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    // ApiService is resolved first, then OrderRepository, matching the constructor's parameter
    // order.
    return newInstance(apiServiceProvider.get(), orderRepositoryProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderViewModel_Factory(apiServiceProvider, orderRepositoryProvider);
  }

  /**
   * Builds an OrderViewModel from ready dependencies without going through providers.
   */
  public static OrderViewModel newInstance(ApiService apiService,
      OrderRepository orderRepository) {
    return new OrderViewModel(apiService, orderRepository);
  }
}
