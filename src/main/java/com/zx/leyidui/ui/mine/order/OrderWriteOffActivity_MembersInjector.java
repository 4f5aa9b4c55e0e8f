/*
 * Dagger MembersInjector that fills OrderWriteOffActivity's package-visible apiService field from
 * a provider of the AuthClient-qualified ApiService. injectMembers asks the provider for an
 * instance on each call and hands it to the static injectApiService, which does the field
 * assignment.
 */
package com.zx.leyidui.ui.mine.order;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class OrderWriteOffActivity_MembersInjector implements MembersInjector<OrderWriteOffActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderWriteOffActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OrderWriteOffActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new OrderWriteOffActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(OrderWriteOffActivity instance) {
    // get is called once per injection, so whether activities share one ApiService depends on the
    // provider's binding scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.order.OrderWriteOffActivity.apiService")
  @AuthClient
  public static void injectApiService(OrderWriteOffActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
