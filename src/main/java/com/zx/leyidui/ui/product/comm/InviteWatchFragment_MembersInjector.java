/*
 * Fills the five injectable fields of InviteWatchFragment: two repositories, two API services and
 * a ViewModel factory. The constructor, or create, stores one Provider per field. Each
 * injectMembers call then takes one value from every provider and writes it through the matching
 * static inject method. The static methods can also be called alone to set a single field.
 */
package com.zx.leyidui.ui.product.comm;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The AuthClient qualifier means the API service fields take the AuthClient-qualified bindings,
 * not unqualified ones of the same type.
 */
@DaggerGenerated
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteWatchFragment_MembersInjector implements MembersInjector<InviteWatchFragment> {
  private final Provider<DictRepository> dictRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  // Argument order here and in create must stay the same, since create passes its parameters
  // straight through.
  public InviteWatchFragment_MembersInjector(Provider<DictRepository> dictRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<ADApiService> adApiServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.dictRepositoryProvider = dictRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.adApiServiceProvider = adApiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InviteWatchFragment> create(
      Provider<DictRepository> dictRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<ADApiService> adApiServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InviteWatchFragment_MembersInjector(dictRepositoryProvider, addressRepositoryProvider, apiServiceProvider, adApiServiceProvider, factoryProvider);
  }

  // Fields are set in a fixed order, the repositories first and the factory last. Each provider's
  // get is called exactly once per injection.
  @Override
  public void injectMembers(InviteWatchFragment instance) {
    injectDictRepository(instance, dictRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectAdApiService(instance, adApiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.InviteWatchFragment.dictRepository")
  public static void injectDictRepository(InviteWatchFragment instance,
      DictRepository dictRepository) {
    instance.dictRepository = dictRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.InviteWatchFragment.addressRepository")
  public static void injectAddressRepository(InviteWatchFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  // AuthClient here mirrors the field's qualifier, so the ApiService comes from the AuthClient
  // binding.
  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.InviteWatchFragment.apiService")
  public static void injectApiService(InviteWatchFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  // The ad service field also takes the AuthClient-qualified binding.
  @AuthClient
  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.InviteWatchFragment.adApiService")
  public static void injectAdApiService(InviteWatchFragment instance, ADApiService adApiService) {
    instance.adApiService = adApiService;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.comm.InviteWatchFragment.factory")
  public static void injectFactory(InviteWatchFragment instance, ViewModelProvider.Factory factory) {
    // A plain assignment, so whatever the provider returned, including null, becomes the field's
    // value.
    instance.factory = factory;
  }
}
