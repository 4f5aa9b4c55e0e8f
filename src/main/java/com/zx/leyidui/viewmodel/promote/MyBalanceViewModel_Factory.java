/*
 * Dagger factory that builds a MyBalanceViewModel from the AuthClient-qualified ApiService
 * provider. The scope metadata is empty, so get() makes a new view model on each call.
 */
package com.zx.leyidui.viewmodel.promote;

import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class MyBalanceViewModel_Factory implements Factory<MyBalanceViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public MyBalanceViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyBalanceViewModel get() {
    // Reads the provider on every call, so each instance gets whatever ApiService the provider
    // supplies then.
    return newInstance(apiServiceProvider.get());
  }

  public static MyBalanceViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyBalanceViewModel_Factory(apiServiceProvider);
  }

  public static MyBalanceViewModel newInstance(ApiService apiService) {
    return new MyBalanceViewModel(apiService);
  }
}
