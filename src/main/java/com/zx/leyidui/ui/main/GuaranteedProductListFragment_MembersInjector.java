/*
 * Fills GuaranteedProductListFragment's factory field, which its onCreate needs before building
 * the ViewModel: each injectMembers call asks the stored provider for a ViewModelProvider.Factory
 * and injectFactory assigns it directly.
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
public final class GuaranteedProductListFragment_MembersInjector implements MembersInjector<GuaranteedProductListFragment> {
  // get() runs once per injected fragment, so one injector can serve many instances.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GuaranteedProductListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GuaranteedProductListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GuaranteedProductListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GuaranteedProductListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.GuaranteedProductListFragment.factory")
  public static void injectFactory(GuaranteedProductListFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
