/*
 * Dagger factory that builds AuthInterceptor from three providers. get() resolves the preferences
 * and Gson on each call but hands over the UserRepository provider unresolved, matching the
 * constructor's lazy lookup. Each get() returns a new instance, because the Singleton scope
 * recorded in ScopeMetadata is not applied inside this class. The qualifier metadata names
 * StandardPref for the preferences binding.
 */
package com.zx.leyidui.data.remote;

import com.google.gson.Gson;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.zx.leyidui.di.annotation.StandardPref")
@DaggerGenerated
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<BasePreferencesManager> preferencesProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<Gson> gsonProvider;

  @Override
  public AuthInterceptor get() {
    return newInstance(preferencesProvider.get(), userRepoProvider, gsonProvider.get());
  }

  public AuthInterceptor_Factory(Provider<BasePreferencesManager> preferencesProvider,
      Provider<UserRepository> userRepoProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userRepoProvider = userRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AuthInterceptor_Factory create(Provider<BasePreferencesManager> preferencesProvider,
      Provider<UserRepository> userRepoProvider, Provider<Gson> gsonProvider) {
    return new AuthInterceptor_Factory(preferencesProvider, userRepoProvider, gsonProvider);
  }

  /**
   * Static entry point that calls the constructor directly. It takes the javax Provider the
   * constructor expects, and the dagger.internal Provider field passed from get() is accepted in
   * its place.
   */
  public static AuthInterceptor newInstance(BasePreferencesManager preferences,
      javax.inject.Provider<UserRepository> userRepoProvider, Gson gson) {
    return new AuthInterceptor(preferences, userRepoProvider, gson);
  }
}
