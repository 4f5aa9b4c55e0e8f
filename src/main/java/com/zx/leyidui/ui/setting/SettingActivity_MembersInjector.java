/*
 * Copies three dependencies into a SettingActivity's package-visible fields. create wraps the
 * three providers, and injectMembers takes one value from each and assigns it through a static
 * helper per field. The helpers can also be called directly with ready values. The AuthClient
 * marks on two helpers record which ApiService and ADApiService bindings are meant.
 */
package com.zx.leyidui.ui.setting;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for a value again;
   * whether that is a new object depends on the binding's scope.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SettingActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<ADApiService> adApiServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.adApiServiceProvider = adApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<UserRepository> userRepositoryProvider, Provider<ADApiService> adApiServiceProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SettingActivity_MembersInjector(userRepositoryProvider, adApiServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Assignment runs in the order repository, ad service, API service; each get() runs at
    // injection time, so if one throws, the fields after it stay unassigned.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAdApiService(instance, adApiServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.setting.SettingActivity.userRepository")
  public static void injectUserRepository(SettingActivity instance, UserRepository userRepository) {
    // Writes the field directly, which needs the field in SettingActivity to be at least
    // package-visible.
    instance.userRepository = userRepository;
  }

  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.setting.SettingActivity.adApiService")
  public static void injectAdApiService(SettingActivity instance, ADApiService adApiService) {
    instance.adApiService = adApiService;
  }

  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.setting.SettingActivity.apiService")
  public static void injectApiService(SettingActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
