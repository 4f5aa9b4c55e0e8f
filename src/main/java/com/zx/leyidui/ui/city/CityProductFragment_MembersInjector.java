/*
 * Fills CityProductFragment's factory field: the provider given at construction is asked for a
 * ViewModelProvider.Factory on each injectMembers call, and injectFactory writes that value
 * straight into the package-visible field.
 */
package com.zx.leyidui.ui.city;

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
public final class CityProductFragment_MembersInjector implements MembersInjector<CityProductFragment> {
  // Queried afresh on every injection, so whether fragments share one factory depends on how this
  // provider is scoped.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CityProductFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CityProductFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CityProductFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CityProductFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.city.CityProductFragment.factory")
  public static void injectFactory(CityProductFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
