/*
 * Supplies HomeProductViewModel instances to Dagger. Each get() asks the stored ApiService
 * provider for a service and hands it to newInstance, which calls the constructor. create is the
 * static entry point that builds the factory.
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
public final class HomeProductViewModel_Factory implements Factory<HomeProductViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeProductViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeProductViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HomeProductViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HomeProductViewModel_Factory(apiServiceProvider);
  }

  /**
   * Callable directly with an ApiService when no provider is involved.
   */
  public static HomeProductViewModel newInstance(ApiService apiService) {
    return new HomeProductViewModel(apiService);
  }
}
