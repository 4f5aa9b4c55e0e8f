/*
 * Supplies CloudProductViewModel instances to Dagger. create wraps an ApiService provider in a
 * factory. Each get() asks that provider for a service and passes it to the static newInstance,
 * which calls the constructor directly.
 */
package com.zx.leyidui.viewmodel.main;

import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class CloudProductViewModel_Factory implements Factory<CloudProductViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CloudProductViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Whether successive view models share one ApiService depends on how the provider is scoped, not
   * on this factory.
   */
  @Override
  public CloudProductViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CloudProductViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CloudProductViewModel_Factory(apiServiceProvider);
  }

  public static CloudProductViewModel newInstance(ApiService apiService) {
    return new CloudProductViewModel(apiService);
  }
}
