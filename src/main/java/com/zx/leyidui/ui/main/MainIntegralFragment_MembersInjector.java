/*
 * Fills two fields of a MainIntegralFragment, its view model factory and an ADApiService, from
 * providers stored at construction. Each injectMembers call takes one value from each provider and
 * passes it to a static setter that writes the field directly. The fragment calls this through its
 * component in onCreate, so both fields are set before its onCreateView reads them.
 */
package com.zx.leyidui.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.remote.ADApiService;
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
public final class MainIntegralFragment_MembersInjector implements MembersInjector<MainIntegralFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  public MainIntegralFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ADApiService> adApiServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adApiServiceProvider = adApiServiceProvider;
  }

  public static MembersInjector<MainIntegralFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ADApiService> adApiServiceProvider) {
    return new MainIntegralFragment_MembersInjector(viewModelFactoryProvider, adApiServiceProvider);
  }

  @Override
  public void injectMembers(MainIntegralFragment instance) {
    // The factory is set first and the ad service second. Each call asks the providers anew, so
    // whatever they return at that moment is written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdApiService(instance, adApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainIntegralFragment.viewModelFactory")
  public static void injectViewModelFactory(MainIntegralFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The qualifier ties this setter to the AuthClient-qualified ADApiService binding. This matches
  // the qualifier on the fragment's field and the class-level QualifierMetadata.
  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainIntegralFragment.adApiService")
  public static void injectAdApiService(MainIntegralFragment instance, ADApiService adApiService) {
    instance.adApiService = adApiService;
  }
}
