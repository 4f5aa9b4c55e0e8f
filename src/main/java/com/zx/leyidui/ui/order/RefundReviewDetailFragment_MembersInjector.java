/*
 * Writes a ViewModelProvider.Factory into RefundReviewDetailFragment's package-visible factory
 * field. The value comes from the provider passed to the constructor or to create, and the
 * injector works the same way as the one for ChooseRefundTypeFragment.
 */
package com.zx.leyidui.ui.order;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefundReviewDetailFragment_MembersInjector implements MembersInjector<RefundReviewDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RefundReviewDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RefundReviewDetailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RefundReviewDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RefundReviewDetailFragment instance) {
    // The provider is asked again each time a fragment is injected.
    injectFactory(instance, factoryProvider.get());
  }

  // Static, so a factory can be written into a fragment without building an injector.
  @InjectedFieldSignature("com.zx.leyidui.ui.order.RefundReviewDetailFragment.factory")
  public static void injectFactory(RefundReviewDetailFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
