package com.zx.leyidui.ui.mine.writeOff;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WriteOffResultFragment_MembersInjector implements MembersInjector<WriteOffResultFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WriteOffResultFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WriteOffResultFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WriteOffResultFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WriteOffResultFragment instance) {
    // The provider is asked on every call, so whether instances share one factory depends on how
    // that provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.writeOff.WriteOffResultFragment.factory")
  public static void injectFactory(WriteOffResultFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
