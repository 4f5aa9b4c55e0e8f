/*
 * Sets the two @Inject fields of UserShareWebActivity from dagger providers. injectMembers asks
 * each provider for one value per call, the preferences manager first and then the API client, and
 * hands each value to a static setter. The setters assign the fields directly, which is why those
 * fields cannot be private.
 */
package com.zx.leyidui.ui.main;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({
    "com.zx.leyidui.di.annotation.StandardPref",
    "com.zx.leyidui.di.annotation.AuthClient"
})
public final class UserShareWebActivity_MembersInjector implements MembersInjector<UserShareWebActivity> {
  private final Provider<BasePreferencesManager> preferencesManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UserShareWebActivity_MembersInjector(
      Provider<BasePreferencesManager> preferencesManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UserShareWebActivity> create(
      Provider<BasePreferencesManager> preferencesManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new UserShareWebActivity_MembersInjector(preferencesManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(UserShareWebActivity instance) {
    // Each call to get() may return a new or a shared instance, depending on how the provider is
    // scoped.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.UserShareWebActivity.apiService")
  @AuthClient
  public static void injectApiService(UserShareWebActivity instance, ApiService apiService) {
    // Direct field assignment; nothing is checked, so a null from the provider is stored as null.
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.UserShareWebActivity.preferencesManager")
  @StandardPref
  public static void injectPreferencesManager(UserShareWebActivity instance,
      BasePreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
