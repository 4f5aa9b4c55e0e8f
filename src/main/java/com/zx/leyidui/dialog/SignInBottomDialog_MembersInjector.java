/*
 * Dagger member injector that sets only the ViewModelProvider.Factory field of a
 * SignInBottomDialog, which the dialog triggers itself through its activity component in onCreate.
 * Each injectMembers call takes a fresh value from the provider and passes it to the static
 * injectFactory, which writes the package-visible field directly.
 */
package com.zx.leyidui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SignInBottomDialog_MembersInjector implements MembersInjector<SignInBottomDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SignInBottomDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SignInBottomDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SignInBottomDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SignInBottomDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.dialog.SignInBottomDialog.factory")
  public static void injectFactory(SignInBottomDialog instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
