/*
 * Supplies NewConsumerViewModel instances to Dagger. It holds a provider of ApiService, and each
 * get asks that provider for a service and passes it to the view model's constructor.
 */
package com.zx.leyidui.viewmodel.newconsumer;

import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class NewConsumerViewModel_Factory implements Factory<NewConsumerViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public NewConsumerViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewConsumerViewModel get() {
    // Every call constructs a new view model; nothing is cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static NewConsumerViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NewConsumerViewModel_Factory(apiServiceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an ApiService.
   */
  public static NewConsumerViewModel newInstance(ApiService apiService) {
    return new NewConsumerViewModel(apiService);
  }
}
