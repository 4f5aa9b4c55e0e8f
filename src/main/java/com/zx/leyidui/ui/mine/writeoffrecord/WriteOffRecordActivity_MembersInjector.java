/*
 * Fills the `factory` field of a `WriteOffRecordActivity`. `create` wraps a provider, and
 * `injectMembers` takes one factory from it and stores it through `injectFactory`. That static
 * method can also be called on its own.
 */
package com.zx.leyidui.ui.mine.writeoffrecord;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WriteOffRecordActivity_MembersInjector implements MembersInjector<WriteOffRecordActivity> {
  /**
   * Asked for a factory once per `injectMembers` call.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WriteOffRecordActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WriteOffRecordActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WriteOffRecordActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WriteOffRecordActivity instance) {
    // The activity must call this before it uses `factory` to build its view model.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.writeoffrecord.WriteOffRecordActivity.factory")
  public static void injectFactory(WriteOffRecordActivity instance,
      ViewModelProvider.Factory factory) {
    // This is a direct assignment, so the target field has to be visible in this package.
    instance.factory = factory;
  }
}
