/*
 * Supplies GuaranteedListViewModel instances to Dagger from two providers, one for ApiService and
 * one for LocationRepository. create stores both providers. get() resolves each of them on every
 * call and forwards the results to newInstance, which is the one place that invokes the
 * constructor.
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
public final class GuaranteedListViewModel_Factory implements Factory<GuaranteedListViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public GuaranteedListViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GuaranteedListViewModel get() {
    // Providers are resolved in constructor-parameter order, service first and repository second,
    // so newInstance must keep that order to match GuaranteedListViewModel's constructor.
    return newInstance(apiServiceProvider.get(), locationRepositoryProvider.get());
  }

  public static GuaranteedListViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GuaranteedListViewModel_Factory(apiServiceProvider, locationRepositoryProvider);
  }

  /**
   * Lets code build the view model from two ready dependencies, without any provider.
   */
  public static GuaranteedListViewModel newInstance(ApiService apiService,
      LocationRepository locationRepository) {
    return new GuaranteedListViewModel(apiService, locationRepository);
  }
}
