/*
 * Sets the AuthClient-qualified ApiService on a PointsRecordActivity. The provider is held from
 * construction, and each injectMembers call asks it for a client and writes that client into the
 * activity's field.
 */
package com.zx.leyidui.ui.mine.points;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class PointsRecordActivity_MembersInjector implements MembersInjector<PointsRecordActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public PointsRecordActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PointsRecordActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new PointsRecordActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PointsRecordActivity instance) {
    // Calls get() on every injection, so whether activities share one client depends on how the
    // provider is bound.
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.points.PointsRecordActivity.apiService")
  @AuthClient
  public static void injectApiService(PointsRecordActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
