/*
 * Supplies SpecialOffersViewModel instances to Dagger from an ApiService provider and a
 * LocationRepository provider. get() resolves both on each call and forwards them to newInstance,
 * which invokes the constructor. create is the static way to build the factory itself.
 */
package com.zx.leyidui.viewmodel.main;

import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
public final class SpecialOffersViewModel_Factory implements Factory<SpecialOffersViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public SpecialOffersViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public SpecialOffersViewModel get() {
    // ApiService is resolved before LocationRepository, matching the parameter order of
    // newInstance and of the view model constructor.
    return newInstance(apiServiceProvider.get(), locationRepositoryProvider.get());
  }

  public static SpecialOffersViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new SpecialOffersViewModel_Factory(apiServiceProvider, locationRepositoryProvider);
  }

  /**
   * Constructs the view model from ready dependencies, bypassing the providers.
   */
  public static SpecialOffersViewModel newInstance(ApiService apiService,
      LocationRepository locationRepository) {
    return new SpecialOffersViewModel(apiService, locationRepository);
  }
}
