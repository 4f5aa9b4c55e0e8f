/*
 * Fills the factory field of DeliveryAddressActivity from a dagger provider. injectMembers gets
 * one value per call and assigns it through the static setter, so the field must not be private.
 * The provider decides whether each injection receives a new factory or a shared one.
 */
package com.zx.leyidui.ui.mine.deliveryAddress;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryAddressActivity_MembersInjector implements MembersInjector<DeliveryAddressActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DeliveryAddressActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryAddressActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DeliveryAddressActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity.factory")
  public static void injectFactory(DeliveryAddressActivity instance,
      ViewModelProvider.Factory factory) {
    // Plain assignment with no null check.
    instance.factory = factory;
  }
}
