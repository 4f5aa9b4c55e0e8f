/*
 * Fills the two injectable fields of MainMineFragment from their providers. injectMembers takes a
 * fresh value from each provider on every call, setting viewModelFactory first and then the
 * @AuthClient-qualified ADApiService. The static inject methods assign the fields directly, which
 * only works because those fields are package-visible in the same package.
 */
package com.zx.leyidui.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
public final class MainMineFragment_MembersInjector implements MembersInjector<MainMineFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  public MainMineFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ADApiService> adApiServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adApiServiceProvider = adApiServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the providers without calling them.
   */
  public static MembersInjector<MainMineFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ADApiService> adApiServiceProvider) {
    return new MainMineFragment_MembersInjector(viewModelFactoryProvider, adApiServiceProvider);
  }

  /**
   * Neither provider is read until this runs, so a fragment must be passed here before its
   * onCreateView touches either field.
   */
  @Override
  public void injectMembers(MainMineFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdApiService(instance, adApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainMineFragment.viewModelFactory")
  public static void injectViewModelFactory(MainMineFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.main.MainMineFragment.adApiService")
  @AuthClient
  public static void injectAdApiService(MainMineFragment instance, ADApiService adApiService) {
    instance.adApiService = adApiService;
  }
}
