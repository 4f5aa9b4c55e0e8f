/*
 * Fills CommProductDetailActivity's factory field from a Provider. Each injectMembers call takes
 * one value from the provider and passes it to the static injectFactory, which writes the field
 * directly.
 */
package com.zx.leyidui.ui.product.comm;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommProductDetailActivity_MembersInjector implements MembersInjector<CommProductDetailActivity> {
  // Queried once per injectMembers call; whether that yields a shared or a new factory depends on
  // the binding behind it.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CommProductDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommProductDetailActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CommProductDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommProductDetailActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.CommProductDetailActivity.factory")
  public static void injectFactory(CommProductDetailActivity instance,
      ViewModelProvider.Factory factory) {
    // A plain field write, so it has to happen before onCreate uses factory to build its
    // ViewModels.
    instance.factory = factory;
  }
}
