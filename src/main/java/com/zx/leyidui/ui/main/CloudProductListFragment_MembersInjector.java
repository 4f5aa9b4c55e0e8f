/*
 * Fills CloudProductListFragment's factory field: each injectMembers call asks the provider held
 * since construction for a ViewModelProvider.Factory and hands it to injectFactory, which assigns
 * it directly.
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
public final class CloudProductListFragment_MembersInjector implements MembersInjector<CloudProductListFragment> {
  // get() is called once per injected fragment, so one injector can serve many instances.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CloudProductListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CloudProductListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CloudProductListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CloudProductListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.CloudProductListFragment.factory")
  public static void injectFactory(CloudProductListFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
