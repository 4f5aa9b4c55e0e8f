/*
 * Fills the factory and adApiService fields of a CloudConfirmPayFragment from two Dagger
 * providers. injectMembers takes one value from each provider per call, factory first, and hands
 * each value to a static method that writes the field directly. The QualifierMetadata entry
 * records that one injected field carries the AuthClient qualifier. The component that builds this
 * injector must therefore pass the provider bound under that qualifier, not an unqualified
 * ADApiService binding.
 */
package com.zx.leyidui.ui.product.cloud;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CloudConfirmPayFragment_MembersInjector implements MembersInjector<CloudConfirmPayFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  // Must supply the ADApiService bound with AuthClient, matching the qualifier on
  // injectAdApiService.
  private final Provider<ADApiService> adApiServiceProvider;

  public CloudConfirmPayFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ADApiService> adApiServiceProvider) {
    this.factoryProvider = factoryProvider;
    this.adApiServiceProvider = adApiServiceProvider;
  }

  public static MembersInjector<CloudConfirmPayFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ADApiService> adApiServiceProvider) {
    return new CloudConfirmPayFragment_MembersInjector(factoryProvider, adApiServiceProvider);
  }

  @Override
  public void injectMembers(CloudConfirmPayFragment instance) {
    // Both fields are written before the method returns, so the fragment can use them only after
    // injection has run.
    injectFactory(instance, factoryProvider.get());
    injectAdApiService(instance, adApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudConfirmPayFragment.factory")
  public static void injectFactory(CloudConfirmPayFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  // The AuthClient annotation here mirrors the field's qualifier; if the field's qualifier
  // changes, the generated binding and this marker must change with it.
  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudConfirmPayFragment.adApiService")
  @AuthClient
  public static void injectAdApiService(CloudConfirmPayFragment instance,
      ADApiService adApiService) {
    instance.adApiService = adApiService;
  }
}
