/*
 * Fills RefundOrderListFragment's three injected fields from providers. The constructor, or
 * create, keeps one provider per field; injectMembers calls get on each in turn and passes the
 * value to a static injector that writes the field directly, so the fragment's fields must stay
 * non-private and in this package.
 */
package com.zx.leyidui.ui.mine.order;

import com.google.gson.Gson;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that this class uses the AuthClient qualifier, which the API service binding carries.
 */
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class RefundOrderListFragment_MembersInjector implements MembersInjector<RefundOrderListFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public RefundOrderListFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Gson> gsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RefundOrderListFragment> create(
      Provider<ApiService> apiServiceProvider, Provider<OrderRepository> orderRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new RefundOrderListFragment_MembersInjector(apiServiceProvider, orderRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RefundOrderListFragment instance) {
    // Each injectMembers call asks every provider again; whether the same instance comes back
    // depends on how that binding is scoped.
    injectApiService(instance, apiServiceProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.mine.order.RefundOrderListFragment.apiService")
  public static void injectApiService(RefundOrderListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.order.RefundOrderListFragment.orderRepository")
  public static void injectOrderRepository(RefundOrderListFragment instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.order.RefundOrderListFragment.gson")
  public static void injectGson(RefundOrderListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
