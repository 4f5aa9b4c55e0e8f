/*
 * Fills the three injected fields of MainActivity: the view model factory and the two
 * AuthClient-qualified services. injectMembers takes one instance from each provider and assigns
 * it through the matching static method, which can also be called alone to set a single field.
 */
package com.zx.leyidui.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that the AuthClient qualifier applies to fields of the activity.
 */
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ADApiService> adApiServiceProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adApiServiceProvider = adApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ADApiService> adApiServiceProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, adApiServiceProvider, apiServiceProvider);
  }

  /**
   * Each call asks every provider again, in the order factory, ad service, api service; whether
   * instances are shared depends on the providers.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdApiService(instance, adApiServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainActivity.viewModelFactory")
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The qualifier matches the one on the activity field, so the AuthClient ADApiService binding is
   * used.
   */
  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainActivity.adApiService")
  public static void injectAdApiService(MainActivity instance, ADApiService adApiService) {
    instance.adApiService = adApiService;
  }

  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainActivity.apiService")
  public static void injectApiService(MainActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
