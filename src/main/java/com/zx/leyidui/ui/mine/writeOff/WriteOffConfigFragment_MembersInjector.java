/*
 * Supplies the ViewModelProvider.Factory to a WriteOffConfigFragment. The provider is kept from
 * construction, and injectMembers fetches a factory and assigns it to the fragment's
 * package-visible field.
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
public final class WriteOffConfigFragment_MembersInjector implements MembersInjector<WriteOffConfigFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WriteOffConfigFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WriteOffConfigFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WriteOffConfigFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WriteOffConfigFragment instance) {
    // Asks the provider for a factory on each call and stores it through injectFactory.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.writeOff.WriteOffConfigFragment.factory")
  public static void injectFactory(WriteOffConfigFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly; the fragment reads it in onCreateView.
    instance.factory = factory;
  }
}
