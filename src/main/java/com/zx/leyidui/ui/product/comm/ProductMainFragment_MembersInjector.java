/*
 * Fills ProductMainFragment's four injectable fields: an AuthClient-qualified ApiService, a
 * ViewModel factory and two repositories. One Provider per field is stored at construction. Each
 * injectMembers call takes one value from each provider and assigns it through the matching static
 * method, which can also be called on its own.
 */
package com.zx.leyidui.ui.product.comm;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The AuthClient qualifier applies only to the ApiService field; the factory and repositories use
 * unqualified bindings.
 */
@DaggerGenerated
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductMainFragment_MembersInjector implements MembersInjector<ProductMainFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<DictRepository> dictRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductMainFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DictRepository> dictRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
    this.dictRepositoryProvider = dictRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Same as calling the constructor; the providers are passed on in the same order.
  public static MembersInjector<ProductMainFragment> create(
      Provider<ApiService> apiServiceProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DictRepository> dictRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductMainFragment_MembersInjector(apiServiceProvider, factoryProvider, dictRepositoryProvider, userRepositoryProvider);
  }

  // Sets the ApiService first, then the factory, then the two repositories. Every provider is
  // queried once per call, so the fragment gets whatever each binding yields at that moment.
  @Override
  public void injectMembers(ProductMainFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDictRepository(instance, dictRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Carries the field's AuthClient qualifier so the ApiService comes from the qualified binding.
  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.ProductMainFragment.apiService")
  public static void injectApiService(ProductMainFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.ProductMainFragment.factory")
  public static void injectFactory(ProductMainFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.ProductMainFragment.dictRepository")
  public static void injectDictRepository(ProductMainFragment instance,
      DictRepository dictRepository) {
    instance.dictRepository = dictRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.ProductMainFragment.userRepository")
  public static void injectUserRepository(ProductMainFragment instance,
      UserRepository userRepository) {
    // A direct field write with no other logic, so injection has to finish before the fragment
    // reads userRepository.
    instance.userRepository = userRepository;
  }
}
