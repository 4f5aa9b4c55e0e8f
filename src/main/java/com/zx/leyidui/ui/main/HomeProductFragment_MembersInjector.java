/*
 * Fills HomeProductFragment's factory field: each injectMembers call asks the provider held since
 * construction for a ViewModelProvider.Factory, and injectFactory writes it into the
 * package-visible field.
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
public final class HomeProductFragment_MembersInjector implements MembersInjector<HomeProductFragment> {
  // Asked for a value on every injection instead of caching one, so scoping is left to the
  // provider.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeProductFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeProductFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeProductFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeProductFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.HomeProductFragment.factory")
  public static void injectFactory(HomeProductFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
