/*
 * Fills the `@Inject` factory field of GuaranteedProductDetailActivity for Dagger. `create` wraps
 * a provider of `ViewModelProvider.Factory`. Each `injectMembers` call takes one factory from that
 * provider and passes it to the static `injectFactory`, which writes the field directly.
 */
package com.zx.leyidui.ui.product.least;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GuaranteedProductDetailActivity_MembersInjector implements MembersInjector<GuaranteedProductDetailActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GuaranteedProductDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GuaranteedProductDetailActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GuaranteedProductDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GuaranteedProductDetailActivity instance) {
    // Calls `get()` once per injection. Whether every activity instance receives the same factory
    // object depends on how the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.least.GuaranteedProductDetailActivity.factory")
  public static void injectFactory(GuaranteedProductDetailActivity instance,
      ViewModelProvider.Factory factory) {
    // A plain field write from another class compiles only because `factory` is not private and
    // both classes share a package. Making the field private would break this line.
    instance.factory = factory;
  }
}
