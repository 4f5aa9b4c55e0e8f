/*
 * Builds HelpWatchViewModel instances for Dagger. The three providers are stored at construction,
 * and each get() pulls one ApiService, one ADApiService and one AdRepository from them and hands
 * them to newInstance, which calls the constructor in that argument order. create is the static
 * way to build the factory from providers, while newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package com.zx.leyidui.viewmodel.product;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AdRepository;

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
    "rawtypes"
})
public final class HelpWatchViewModel_Factory implements Factory<HelpWatchViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public HelpWatchViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ADApiService> adApiServiceProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.adApiServiceProvider = adApiServiceProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public HelpWatchViewModel get() {
    // Providers are asked on every call, so whether dependencies are shared between view models
    // depends on the bindings behind the providers, not on this factory.
    return newInstance(apiServiceProvider.get(), adApiServiceProvider.get(), adRepositoryProvider.get());
  }

  public static HelpWatchViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ADApiService> adApiServiceProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new HelpWatchViewModel_Factory(apiServiceProvider, adApiServiceProvider, adRepositoryProvider);
  }

  public static HelpWatchViewModel newInstance(ApiService apiService, ADApiService adApiService,
      AdRepository adRepository) {
    return new HelpWatchViewModel(apiService, adApiService, adRepository);
  }
}
