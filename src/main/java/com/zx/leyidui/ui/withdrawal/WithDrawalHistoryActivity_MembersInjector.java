/*
 * Dagger MembersInjector for WithDrawalHistoryActivity. It holds a provider for the ApiService
 * qualified with AuthClient, and when injectMembers runs it writes the value that provider
 * supplies into the activity's apiService field. The qualifier on both the field and
 * injectApiService ties this injection to the AuthClient binding rather than to an unqualified
 * ApiService.
 */
package com.zx.leyidui.ui.withdrawal;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithDrawalHistoryActivity_MembersInjector implements MembersInjector<WithDrawalHistoryActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public WithDrawalHistoryActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WithDrawalHistoryActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new WithDrawalHistoryActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(WithDrawalHistoryActivity instance) {
    // A value is requested on each injection, so every activity instance gets whatever the
    // AuthClient binding provides at that time.
    injectApiService(instance, apiServiceProvider.get());
  }

  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.withdrawal.WithDrawalHistoryActivity.apiService")
  public static void injectApiService(WithDrawalHistoryActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
