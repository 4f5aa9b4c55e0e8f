/*
 * Dagger factory for CityProductViewModel: get asks the ApiService provider for a value on each
 * call and passes it to the constructor through newInstance, so every get builds a new view model.
 */
package com.zx.leyidui.viewmodel.city;

import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the constructor's ApiService is the AuthClient one; the
 * empty scope metadata means no scope annotation applies.
 */
@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityProductViewModel_Factory implements Factory<CityProductViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CityProductViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CityProductViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CityProductViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CityProductViewModel_Factory(apiServiceProvider);
  }

  public static CityProductViewModel newInstance(ApiService apiService) {
    return new CityProductViewModel(apiService);
  }
}
