/*
 * Sets the injected `ViewModelProvider.Factory` field on a `WriteOffResultActivity`. A caller
 * builds the injector with a provider through `create`, then calls `injectMembers`, which fetches
 * one factory and writes it into the activity's package-visible `factory` field.
 */
package com.zx.leyidui.ui.mine.writeOff;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WriteOffResultActivity_MembersInjector implements MembersInjector<WriteOffResultActivity> {
  /**
   * The source of the factory, asked for a value on each `injectMembers` call.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WriteOffResultActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * This does the same as the constructor. It exists so callers can build the injector without
   * naming the class.
   */
  public static MembersInjector<WriteOffResultActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WriteOffResultActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WriteOffResultActivity instance) {
    // Calls the provider once per injection, so each activity gets whatever instance the provider
    // returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.writeOff.WriteOffResultActivity.factory")
  public static void injectFactory(WriteOffResultActivity instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, which is why that field cannot be private.
    instance.factory = factory;
  }
}
