/*
 * Fills the factory and gson fields of a WaitingShipmentFragment from two Dagger providers. The
 * constructor or create stores the providers. Each injectMembers call takes one value from each
 * provider and passes it to the matching static inject method, which writes the field directly.
 * Because the fields are assigned from this class, they must be visible within the package rather
 * than private.
 */
package com.zx.leyidui.ui.order;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WaitingShipmentFragment_MembersInjector implements MembersInjector<WaitingShipmentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Gson> gsonProvider;

  public WaitingShipmentFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WaitingShipmentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Gson> gsonProvider) {
    return new WaitingShipmentFragment_MembersInjector(factoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(WaitingShipmentFragment instance) {
    // Providers are asked again on every call, so whether two fragments share a Gson or factory
    // depends on how the provider is scoped, not on this class.
    injectFactory(instance, factoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.order.WaitingShipmentFragment.factory")
  public static void injectFactory(WaitingShipmentFragment instance,
      ViewModelProvider.Factory factory) {
    // Static, so a caller that already holds a factory can set the field without building an
    // injector.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.order.WaitingShipmentFragment.gson")
  public static void injectGson(WaitingShipmentFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
