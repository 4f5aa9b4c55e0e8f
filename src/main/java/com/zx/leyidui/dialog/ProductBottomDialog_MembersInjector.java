/*
 * Dagger member injector that fills three fields of a ProductBottomDialog from the providers it
 * was built with: a UserRepository, a DictRepository and a ViewModelProvider.Factory.
 * injectMembers takes one value from each provider per call and passes it to a static setter,
 * which writes straight into the dialog's field, so those fields cannot be private. Each static
 * setter can also be called on its own to set one field.
 */
package com.zx.leyidui.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductBottomDialog_MembersInjector implements MembersInjector<ProductBottomDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DictRepository> dictRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductBottomDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<DictRepository> dictRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dictRepositoryProvider = dictRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that only wraps the three providers; no value is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<ProductBottomDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DictRepository> dictRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductBottomDialog_MembersInjector(userRepositoryProvider, dictRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ProductBottomDialog instance) {
    // Every call asks each provider again, so whether two dialogs share a repository depends on
    // the provider's scope, not on this class.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDictRepository(instance, dictRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.dialog.ProductBottomDialog.userRepository")
  public static void injectUserRepository(ProductBottomDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.dialog.ProductBottomDialog.dictRepository")
  public static void injectDictRepository(ProductBottomDialog instance,
      DictRepository dictRepository) {
    instance.dictRepository = dictRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.dialog.ProductBottomDialog.factory")
  public static void injectFactory(ProductBottomDialog instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
