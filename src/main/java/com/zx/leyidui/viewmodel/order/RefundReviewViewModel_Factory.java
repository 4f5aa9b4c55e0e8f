/*
 * A Dagger Factory that builds RefundReviewViewModel. Each call to get takes a value from each of
 * the three providers and passes them to the constructor. The qualifier metadata records that the
 * ApiService binding used is the AuthClient one.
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
    "KotlinInternalInJava",
    "cast"
})
public final class RefundReviewViewModel_Factory implements Factory<RefundReviewViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RefundReviewViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RefundReviewViewModel get() {
    // The providers are asked again on every call, so whether instances are shared depends on how
    // their bindings are scoped.
    return newInstance(apiServiceProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  // A static entry point that wraps the three providers in a new factory.
  public static RefundReviewViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RefundReviewViewModel_Factory(apiServiceProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  // Builds the ViewModel directly from already-resolved dependencies, with no providers involved.
  public static RefundReviewViewModel newInstance(ApiService apiService,
      OrderRepository orderRepository, UserRepository userRepository) {
    return new RefundReviewViewModel(apiService, orderRepository, userRepository);
  }
}
