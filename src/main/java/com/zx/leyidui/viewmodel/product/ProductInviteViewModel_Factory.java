/*
 * Dagger Factory for ProductInviteViewModel. It keeps one Provider for each constructor
 * dependency, and get() asks every provider for a value and passes the five values to newInstance,
 * which calls the constructor. The static create method builds the factory from those providers,
 * and newInstance allows construction from plain values. The AuthClient qualifier listed in the
 * annotation matches the qualified ApiService and ADApiService parameters of the view model
 * constructor.
 */
package com.zx.leyidui.viewmodel.product;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AdRepository;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class ProductInviteViewModel_Factory implements Factory<ProductInviteViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ADApiService> adApiServiceProvider;

  private final Provider<DictRepository> dictRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public ProductInviteViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ADApiService> adApiServiceProvider, Provider<DictRepository> dictRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.adApiServiceProvider = adApiServiceProvider;
    this.dictRepositoryProvider = dictRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public ProductInviteViewModel get() {
    // Each call asks every provider anew, so whether the services and repositories are shared
    // between view models depends on how those providers are bound.
    return newInstance(apiServiceProvider.get(), adApiServiceProvider.get(), dictRepositoryProvider.get(), userRepositoryProvider.get(), adRepositoryProvider.get());
  }

  public static ProductInviteViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ADApiService> adApiServiceProvider, Provider<DictRepository> dictRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new ProductInviteViewModel_Factory(apiServiceProvider, adApiServiceProvider, dictRepositoryProvider, userRepositoryProvider, adRepositoryProvider);
  }

  public static ProductInviteViewModel newInstance(ApiService apiService, ADApiService adApiService,
      DictRepository dictRepository, UserRepository userRepository, AdRepository adRepository) {
    // Argument order matches the view model constructor: api service, ad api service, dictionary
    // repository, user repository, ad repository.
    return new ProductInviteViewModel(apiService, adApiService, dictRepository, userRepository, adRepository);
  }
}
