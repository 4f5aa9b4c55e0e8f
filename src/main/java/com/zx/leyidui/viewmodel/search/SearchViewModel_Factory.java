/*
 * Dagger factory for SearchViewModel. It takes the ApiService from a provider qualified as
 * AuthClient. No scope is recorded, so each get() call constructs a separate view model instance.
 */
package com.zx.leyidui.viewmodel.search;

import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is queried each time, not cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SearchViewModel_Factory(apiServiceProvider);
  }

  public static SearchViewModel newInstance(ApiService apiService) {
    return new SearchViewModel(apiService);
  }
}
