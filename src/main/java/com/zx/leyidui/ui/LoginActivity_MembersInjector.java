/*
 * Fills LoginActivity's two injected fields from a pair of providers. Each injectMembers call
 * takes one value from each provider and writes it through the static helpers, preference manager
 * first, then repository. The helpers assign the package-visible fields directly and can also be
 * called on their own.
 */
package com.zx.leyidui.ui;

import com.zx.leyidui.data.repository.LoginRepository;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.zx.leyidui.di.annotation.StandardPref")
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Source of the StandardPref-qualified preferences manager; its get is called on every
   * injectMembers call.
   */
  private final Provider<BasePreferencesManager> basePreferencesManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginActivity_MembersInjector(
      Provider<BasePreferencesManager> basePreferencesManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.basePreferencesManagerProvider = basePreferencesManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Factory wrapper around the constructor that keeps the same two providers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<BasePreferencesManager> basePreferencesManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginActivity_MembersInjector(basePreferencesManagerProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectBasePreferencesManager(instance, basePreferencesManagerProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  /**
   * The StandardPref qualifier here matches the one on the field, so the value supplied is the
   * binding for that qualifier.
   */
  @InjectedFieldSignature("com.zx.leyidui.ui.LoginActivity.basePreferencesManager")
  @StandardPref
  public static void injectBasePreferencesManager(LoginActivity instance,
      BasePreferencesManager basePreferencesManager) {
    instance.basePreferencesManager = basePreferencesManager;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.LoginActivity.loginRepository")
  public static void injectLoginRepository(LoginActivity instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
