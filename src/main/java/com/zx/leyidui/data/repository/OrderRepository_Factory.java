/*
 * Dagger factory for OrderRepository. It stores a single ApiService provider, and get() resolves
 * that provider and passes the service to newInstance, which calls the constructor.
 */
package com.zx.leyidui.data.repository;

import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static OrderRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OrderRepository_Factory(apiServiceProvider);
  }

  public static OrderRepository newInstance(ApiService apiService) {
    return new OrderRepository(apiService);
  }
}
