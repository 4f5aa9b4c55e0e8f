/*
 * Dagger factory creating WriteOffConfigViewModel objects. The AuthClient-qualified ApiService
 * comes from the provider. With empty scope metadata, every get() builds a fresh view model
 * instead of reusing one.
 */
package com.zx.leyidui.viewmodel.writeoff;

import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class WriteOffConfigViewModel_Factory implements Factory<WriteOffConfigViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public WriteOffConfigViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WriteOffConfigViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WriteOffConfigViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WriteOffConfigViewModel_Factory(apiServiceProvider);
  }

  /**
   * Static path used when the ApiService is already at hand.
   */
  public static WriteOffConfigViewModel newInstance(ApiService apiService) {
    return new WriteOffConfigViewModel(apiService);
  }
}
