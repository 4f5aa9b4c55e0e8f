/*
 * Fills two fields of a MainHomeFragment, its view model factory and an ApiService, from providers
 * stored at construction. Each injectMembers call asks each provider for a value once, the factory
 * first and then the service. It passes each value to a static setter that writes the field
 * directly. The setters can also be called on their own to set a single field.
 */
package com.zx.leyidui.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MainHomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MainHomeFragment_MembersInjector(viewModelFactoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(MainHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The qualifier ties this setter to the AuthClient-qualified ApiService binding. This matches
  // the qualifier on the fragment's field and the one listed in the class-level QualifierMetadata.
  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainHomeFragment.apiService")
  public static void injectApiService(MainHomeFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
