/*
 * Fills the loginRepository field of a WXEntryActivity from a LoginRepository provider:
 * injectMembers asks the provider for an instance and hands it to the static setter.
 */
package com.zx.leyidui.wxapi;

import com.zx.leyidui.data.repository.LoginRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public WXEntryActivity_MembersInjector(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new WXEntryActivity_MembersInjector(loginRepositoryProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A fresh get() is made on each injection, so whatever scoping the provider applies decides
    // whether activities share one repository.
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.wxapi.WXEntryActivity.loginRepository")
  public static void injectLoginRepository(WXEntryActivity instance,
      LoginRepository loginRepository) {
    // This direct field write works because the field is package-visible and this class shares its
    // package.
    instance.loginRepository = loginRepository;
  }
}
