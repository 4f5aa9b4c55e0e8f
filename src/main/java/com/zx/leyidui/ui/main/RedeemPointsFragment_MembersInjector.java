/*
 * Supplies RedeemPointsFragment with its ViewModelProvider.Factory. injectMembers reads the
 * provider once per call and hands the result to the static injectViewModelFactory, which writes
 * the field directly. That direct write requires the field to be visible within this package.
 */
package com.zx.leyidui.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RedeemPointsFragment_MembersInjector implements MembersInjector<RedeemPointsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RedeemPointsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector each time and keeps the provider unread until injectMembers is called.
   */
  public static MembersInjector<RedeemPointsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RedeemPointsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RedeemPointsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.RedeemPointsFragment.viewModelFactory")
  public static void injectViewModelFactory(RedeemPointsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
