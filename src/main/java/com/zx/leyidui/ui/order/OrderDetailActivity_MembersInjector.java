/*
 * Fills OrderDetailActivity's injected fields. injectMembers takes one value from each provider
 * and writes the ViewModelProvider.Factory and the Gson instance into the activity's
 * package-visible fields. The static inject methods let a caller set either field on its own with
 * an explicit value.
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
    "cast"
})
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Gson> gsonProvider;

  public OrderDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Gson> gsonProvider) {
    return new OrderDetailActivity_MembersInjector(factoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The factory is written first, then Gson, and each provider is asked again on every call.
    injectFactory(instance, factoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.order.OrderDetailActivity.factory")
  public static void injectFactory(OrderDetailActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  // The annotation names the field this method writes, just as it does for injectFactory.
  @InjectedFieldSignature("com.zx.leyidui.ui.order.OrderDetailActivity.gson")
  public static void injectGson(OrderDetailActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
