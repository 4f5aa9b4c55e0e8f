/*
 * Injects three fields into a `NewConsumerActivity`: a `UserRepository`, a `LocationRepository`
 * and a `ViewModelProvider.Factory`. The constructor or `create` stores one provider per field.
 * `injectMembers` then gets one value from each provider and passes it to a matching static setter
 * that writes the field directly. Each setter names its target field in `@InjectedFieldSignature`,
 * and each can be called alone to set just that field.
 */
package com.zx.leyidui.ui.newconsumer;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.repository.LocationRepository;
import com.zx.leyidui.data.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewConsumerActivity_MembersInjector implements MembersInjector<NewConsumerActivity> {
  /**
   * Each of the three providers is read only inside `injectMembers`.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NewConsumerActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewConsumerActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // The argument order must match the constructor: user repository, location repository, then
    // factory.
    return new NewConsumerActivity_MembersInjector(userRepositoryProvider, locationRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NewConsumerActivity instance) {
    // Fields are set in a fixed order: user repository, location repository, then factory. Each
    // provider is called exactly once per injection, so a provider that throws leaves the fields
    // after it unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.newconsumer.NewConsumerActivity.factory")
  public static void injectFactory(NewConsumerActivity instance,
      ViewModelProvider.Factory factory) {
    // Like the other setters, this overwrites any value already in the field.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.newconsumer.NewConsumerActivity.locationRepository")
  public static void injectLocationRepository(NewConsumerActivity instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.newconsumer.NewConsumerActivity.userRepository")
  public static void injectUserRepository(NewConsumerActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
