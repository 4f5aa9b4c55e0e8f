/*
 * Sets the two `@Inject` fields of SearchProductActivity for Dagger: the location repository and
 * the ViewModel factory. `create` and the constructor store one provider for each. `injectMembers`
 * takes a value from each provider and passes it to the matching static setter, which writes the
 * field directly.
 */
package com.zx.leyidui.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.repository.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchProductActivity_MembersInjector implements MembersInjector<SearchProductActivity> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchProductActivity_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchProductActivity> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SearchProductActivity_MembersInjector(locationRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SearchProductActivity instance) {
    // The repository is assigned before the factory. The activity reads both only after its
    // injection call, so this order does not affect it.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.search.SearchProductActivity.factory")
  public static void injectFactory(SearchProductActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.search.SearchProductActivity.locationRepository")
  public static void injectLocationRepository(SearchProductActivity instance,
      LocationRepository locationRepository) {
    // Works only while `locationRepository` stays non-private and in this package.
    instance.locationRepository = locationRepository;
  }
}
