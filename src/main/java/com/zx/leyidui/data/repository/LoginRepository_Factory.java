/*
 * Dagger factory that builds a LoginRepository from three providers: the application, the API
 * service and the preferences manager. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. get() then asks each provider for its value and hands the
 * three values to newInstance, which calls the repository constructor directly.
 */
package com.zx.leyidui.data.repository;

import android.app.Application;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the singleton scope and the AuthClient and StandardPref qualifiers on the repository's
 * injected parameters; this factory does not cache, so keeping one instance is left to whoever
 * holds it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.zx.leyidui.di.annotation.AuthClient",
    "com.zx.leyidui.di.annotation.StandardPref"
})
@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BasePreferencesManager> basePreferencesManagerProvider;

  public LoginRepository_Factory(Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<BasePreferencesManager> basePreferencesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.basePreferencesManagerProvider = basePreferencesManagerProvider;
  }

  @Override
  public LoginRepository get() {
    // Each provider is asked again on every call, and newInstance creates a new object each time,
    // so repeated calls return distinct repositories.
    return newInstance(applicationProvider.get(), apiServiceProvider.get(), basePreferencesManagerProvider.get());
  }

  public static LoginRepository_Factory create(Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<BasePreferencesManager> basePreferencesManagerProvider) {
    return new LoginRepository_Factory(applicationProvider, apiServiceProvider, basePreferencesManagerProvider);
  }

  public static LoginRepository newInstance(Application application, ApiService apiService,
      BasePreferencesManager basePreferencesManager) {
    // Argument order must match the constructor: application, API service, preferences manager.
    return new LoginRepository(application, apiService, basePreferencesManager);
  }
}
