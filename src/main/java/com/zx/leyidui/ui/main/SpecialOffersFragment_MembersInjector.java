/*
 * Supplies SpecialOffersFragment with its ViewModelProvider.Factory through a field named factory.
 * injectMembers reads the provider once per call and writes the field directly through
 * injectFactory, so the field must be visible within this package.
 */
package com.zx.leyidui.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SpecialOffersFragment_MembersInjector implements MembersInjector<SpecialOffersFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SpecialOffersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Creates a new injector; the provider is read only later, inside injectMembers.
   */
  public static MembersInjector<SpecialOffersFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SpecialOffersFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SpecialOffersFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.SpecialOffersFragment.factory")
  public static void injectFactory(SpecialOffersFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
