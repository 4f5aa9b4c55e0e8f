/*
 * Sets the `@Inject` factory field of SearchMainFragment for Dagger. `injectMembers` takes one
 * `ViewModelProvider.Factory` from the stored provider per call and passes it to the static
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
public final class SearchMainFragment_MembersInjector implements MembersInjector<SearchMainFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchMainFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SearchMainFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchMainFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.search.SearchMainFragment.factory")
  public static void injectFactory(SearchMainFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct field assignment relies on `factory` being non-private and in the same package as
    // this class.
    instance.factory = factory;
  }
}
