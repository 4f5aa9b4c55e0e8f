/*
 * Fills GuaranteedMinAreaFragment's factory field: each injectMembers call asks the provider held
 * since construction for a ViewModelProvider.Factory and passes it to injectFactory, which writes
 * it into the package-visible field.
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
public final class GuaranteedMinAreaFragment_MembersInjector implements MembersInjector<GuaranteedMinAreaFragment> {
  // Asked for a value on every injection instead of caching one, so scoping is left to the
  // provider.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GuaranteedMinAreaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GuaranteedMinAreaFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GuaranteedMinAreaFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GuaranteedMinAreaFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.GuaranteedMinAreaFragment.factory")
  public static void injectFactory(GuaranteedMinAreaFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
