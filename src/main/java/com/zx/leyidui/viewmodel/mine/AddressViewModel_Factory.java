/*
 * Dagger factory for AddressViewModel: each get takes an AddressRepository from its provider and
 * builds a new view model through newInstance, which callers already holding a repository can also
 * call directly.
 */
package com.zx.leyidui.viewmodel.mine;

import com.zx.leyidui.data.repository.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty: no scope and no qualifier apply, so the repository is bound
 * by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddressViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressViewModel_Factory(addressRepositoryProvider);
  }

  public static AddressViewModel newInstance(AddressRepository addressRepository) {
    return new AddressViewModel(addressRepository);
  }
}
