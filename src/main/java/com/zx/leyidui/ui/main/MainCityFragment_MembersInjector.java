/*
 * Fills the viewModelFactory field of a MainCityFragment from a provider. The constructor or
 * create stores the provider, and each injectMembers call takes one factory from it and hands it
 * to the static injectViewModelFactory, which sets the field.
 */
package com.zx.leyidui.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainCityFragment_MembersInjector implements MembersInjector<MainCityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainCityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainCityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainCityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainCityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainCityFragment.viewModelFactory")
  public static void injectViewModelFactory(MainCityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly, so the fragment's field must not be private and must be
    // reachable from this package. Any earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
