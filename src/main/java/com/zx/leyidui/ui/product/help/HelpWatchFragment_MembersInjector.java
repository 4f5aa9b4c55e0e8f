/*
 * Fills four fields of a HelpWatchFragment with dependencies taken from Dagger providers. The
 * constructor or create stores the providers. injectMembers then calls get() on each provider in a
 * fixed order and passes the result to a static setter that assigns the field directly. Each
 * static setter can also be called on its own to set one field.
 */
package com.zx.leyidui.ui.product.help;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected dependency carries the AuthClient qualifier, matching the annotation
 * on injectAdApiService.
 */
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class HelpWatchFragment_MembersInjector implements MembersInjector<HelpWatchFragment> {
  /**
   * Supplies the AuthClient-qualified API service and stays unresolved until injectMembers runs.
   */
  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DictRepository> dictRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HelpWatchFragment_MembersInjector(
      Provider<ADApiService> adApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DictRepository> dictRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.adApiServiceProvider = adApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dictRepositoryProvider = dictRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<HelpWatchFragment> create(
      Provider<ADApiService> adApiServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<DictRepository> dictRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HelpWatchFragment_MembersInjector(adApiServiceProvider, userRepositoryProvider, dictRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HelpWatchFragment instance) {
    // get() is called on every injection, so whether fragments share an instance depends on each
    // provider's scope, not on this class.
    injectAdApiService(instance, adApiServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDictRepository(instance, dictRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.help.HelpWatchFragment.adApiService")
  @AuthClient
  public static void injectAdApiService(HelpWatchFragment instance, ADApiService adApiService) {
    // Assigns the field directly, so it must be non-private and visible from this package.
    instance.adApiService = adApiService;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.help.HelpWatchFragment.userRepository")
  public static void injectUserRepository(HelpWatchFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.help.HelpWatchFragment.dictRepository")
  public static void injectDictRepository(HelpWatchFragment instance,
      DictRepository dictRepository) {
    instance.dictRepository = dictRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.help.HelpWatchFragment.factory")
  public static void injectFactory(HelpWatchFragment instance, ViewModelProvider.Factory factory) {
    // Stores the factory as given; nothing here builds a ViewModel from it.
    instance.factory = factory;
  }
}
