/*
 * Builds OrderDetailViewModel instances for dependency injection from three providers, the
 * ApiService one carrying the AuthClient qualifier. Each get() call asks every provider for its
 * value and constructs a new view model, while newInstance builds one directly from given
 * dependencies.
 */
package com.zx.leyidui.viewmodel.order;

import com.zx.leyidui.data.remote.ApiService;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderDetailViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Nothing is cached between calls, so each call yields a separate view model built from whatever
  // the providers return at that moment.
  @Override
  public OrderDetailViewModel get() {
    return newInstance(apiServiceProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static OrderDetailViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Only wraps the providers; no provider is asked for a value until get() runs.
    return new OrderDetailViewModel_Factory(apiServiceProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  public static OrderDetailViewModel newInstance(ApiService apiService,
      OrderRepository orderRepository, UserRepository userRepository) {
    return new OrderDetailViewModel(apiService, orderRepository, userRepository);
  }
}
