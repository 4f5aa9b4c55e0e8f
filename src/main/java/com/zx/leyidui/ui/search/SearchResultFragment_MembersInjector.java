/*
 * Sets the `@Inject` factory field of SearchResultFragment for Dagger. Each `injectMembers` call
 * takes one `ViewModelProvider.Factory` from the stored provider and passes it to the static
 * `injectFactory`.
 */
package com.zx.leyidui.ui.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchResultFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SearchResultFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.search.SearchResultFragment.factory")
  public static void injectFactory(SearchResultFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct assignment requires `factory` to stay non-private and in this package.
    instance.factory = factory;
  }
}
