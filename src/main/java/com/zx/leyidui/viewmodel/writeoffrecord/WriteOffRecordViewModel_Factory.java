/*
 * Dagger factory for WriteOffRecordViewModel: get asks both providers, ApiService first and
 * UserRepository second, matching the constructor's parameter order, and builds a new view model
 * on every call through newInstance.
 */
package com.zx.leyidui.viewmodel.writeoffrecord;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the ApiService parameter carries the AuthClient qualifier recorded here; UserRepository is
 * bound by type.
 */
@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WriteOffRecordViewModel_Factory implements Factory<WriteOffRecordViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WriteOffRecordViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WriteOffRecordViewModel get() {
    // The providers are queried on each get, so whatever instance each binding hands out at that
    // moment is the one this view model receives.
    return newInstance(apiServiceProvider.get(), userRepositoryProvider.get());
  }

  public static WriteOffRecordViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WriteOffRecordViewModel_Factory(apiServiceProvider, userRepositoryProvider);
  }

  public static WriteOffRecordViewModel newInstance(ApiService apiService,
      UserRepository userRepository) {
    return new WriteOffRecordViewModel(apiService, userRepository);
  }
}
