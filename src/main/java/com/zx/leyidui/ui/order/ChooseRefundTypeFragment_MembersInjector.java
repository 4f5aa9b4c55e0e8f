/*
 * Supplies ChooseRefundTypeFragment with its ViewModelProvider.Factory. injectMembers takes a
 * value from the provider each time it runs and writes it straight into the fragment's
 * package-visible factory field, which is why that field cannot be private.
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
public final class ChooseRefundTypeFragment_MembersInjector implements MembersInjector<ChooseRefundTypeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ChooseRefundTypeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChooseRefundTypeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ChooseRefundTypeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChooseRefundTypeFragment instance) {
    // The provider is asked again on every call, so whether fragments share one factory depends on
    // how that provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.zx.leyidui.ui.order.ChooseRefundTypeFragment.factory")
  public static void injectFactory(ChooseRefundTypeFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
