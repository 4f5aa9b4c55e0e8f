/*
 * Fills the dialog's two injected fields from providers: the ADApiService qualified with
 * AuthClient, and the ViewModelProvider.Factory. injectMembers asks each provider for a value once
 * per call and assigns it directly. The fields can be set this way only because they are
 * package-visible and this class is in the same package. The static setters let each field be
 * assigned on its own.
 */
package com.zx.leyidui.dialog;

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
public final class CloudProductBottomDialog_MembersInjector implements MembersInjector<CloudProductBottomDialog> {
  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CloudProductBottomDialog_MembersInjector(Provider<ADApiService> adApiServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.adApiServiceProvider = adApiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CloudProductBottomDialog> create(
      Provider<ADApiService> adApiServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CloudProductBottomDialog_MembersInjector(adApiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CloudProductBottomDialog instance) {
    // Runs from CloudProductBottomDialog.onAttach through the activity component; the service is
    // set first, then the factory.
    injectAdApiService(instance, adApiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.dialog.CloudProductBottomDialog.adApiService")
  @AuthClient
  public static void injectAdApiService(CloudProductBottomDialog instance, ADApiService adApiService) {
    instance.adApiService = adApiService;
  }

  @InjectedFieldSignature("com.zx.leyidui.dialog.CloudProductBottomDialog.factory")
  public static void injectFactory(CloudProductBottomDialog instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
