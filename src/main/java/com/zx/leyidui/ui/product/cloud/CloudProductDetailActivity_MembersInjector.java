/*
 * Fills the factory and gson fields of a CloudProductDetailActivity from two Dagger providers.
 * injectMembers takes one value from each provider per call and hands each value to a static
 * method that assigns the field directly. The activity's onCreate builds its view model with
 * factory, so that field must be set before that step runs.
 */
package com.zx.leyidui.ui.product.cloud;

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
public final class CloudProductDetailActivity_MembersInjector implements MembersInjector<CloudProductDetailActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Gson> gsonProvider;

  public CloudProductDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CloudProductDetailActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Gson> gsonProvider) {
    return new CloudProductDetailActivity_MembersInjector(factoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CloudProductDetailActivity instance) {
    // Factory is written before gson; neither is read here, so the order matters only to the
    // activity's later use.
    injectFactory(instance, factoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity.factory")
  public static void injectFactory(CloudProductDetailActivity instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, so the field must stay visible within the package.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity.gson")
  public static void injectGson(CloudProductDetailActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
