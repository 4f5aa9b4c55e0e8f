/*
 * Sets InviteHistoryActivity's apiService field from a Provider of the @AuthClient ApiService.
 * Each injectMembers call takes a value from the provider and passes it to injectApiService, which
 * assigns the field directly, so that field cannot be private.
 */
package com.zx.leyidui.ui.mine.invite;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class InviteHistoryActivity_MembersInjector implements MembersInjector<InviteHistoryActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public InviteHistoryActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<InviteHistoryActivity> create(Provider<ApiService> apiServiceProvider) {
    return new InviteHistoryActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InviteHistoryActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the binding behind
    // the provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.mine.invite.InviteHistoryActivity.apiService")
  public static void injectApiService(InviteHistoryActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
