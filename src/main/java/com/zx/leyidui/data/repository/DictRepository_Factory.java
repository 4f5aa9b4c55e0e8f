/*
 * Dagger factory that builds DictRepository from a Provider of ApiService, with metadata recording
 * the Singleton scope and the AuthClient qualifier the constructor needs.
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
public final class DictRepository_Factory implements Factory<DictRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DictRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Asks the provider for an ApiService and constructs a new DictRepository on every call; this
   * method itself keeps no instance.
   */
  @Override
  public DictRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DictRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DictRepository_Factory(apiServiceProvider);
  }

  public static DictRepository newInstance(ApiService apiService) {
    return new DictRepository(apiService);
  }
}
