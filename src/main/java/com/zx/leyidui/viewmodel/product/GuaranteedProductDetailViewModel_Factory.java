/*
 * Dagger factory for GuaranteedProductDetailViewModel. It holds three providers, and get reads
 * each of them and hands the values through newInstance to the constructor, in the order
 * apiService, adApiService, addressRepository. The AuthClient entry in the metadata matches the
 * qualifier on that constructor's two service parameters. Every get builds a new view model, and
 * that constructor starts the default-address request at once.
 */
package com.zx.leyidui.viewmodel.product;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class GuaranteedProductDetailViewModel_Factory implements Factory<GuaranteedProductDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public GuaranteedProductDetailViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ADApiService> adApiServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.adApiServiceProvider = adApiServiceProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GuaranteedProductDetailViewModel get() {
    // The argument order must match the constructor. ApiService and ADApiService differ in type,
    // so swapping them would not compile.
    return newInstance(apiServiceProvider.get(), adApiServiceProvider.get(), addressRepositoryProvider.get());
  }

  public static GuaranteedProductDetailViewModel_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<ADApiService> adApiServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GuaranteedProductDetailViewModel_Factory(apiServiceProvider, adApiServiceProvider, addressRepositoryProvider);
  }

  public static GuaranteedProductDetailViewModel newInstance(ApiService apiService,
      ADApiService adApiService, AddressRepository addressRepository) {
    return new GuaranteedProductDetailViewModel(apiService, adApiService, addressRepository);
  }
}
