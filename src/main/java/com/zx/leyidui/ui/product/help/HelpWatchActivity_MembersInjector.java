/*
 * Dagger-generated field injector for HelpWatchActivity. It keeps a provider of
 * ViewModelProvider.Factory and, on each injectMembers call, takes one factory from it and assigns
 * it to the activity's package-visible factory field.
 */
package com.zx.leyidui.ui.product.help;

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
    "KotlinInternalInJava"
})
public final class HelpWatchActivity_MembersInjector implements MembersInjector<HelpWatchActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HelpWatchActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HelpWatchActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HelpWatchActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HelpWatchActivity instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // the binding's scope.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.help.HelpWatchActivity.factory")
  public static void injectFactory(HelpWatchActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
