/*
 * Fills five fields of a CloudProductDetailFragment from Dagger providers: userRepository,
 * factory, gson, apiService and adApiService. Each injectMembers call takes one value from each
 * provider in that order and passes it to a static method that writes the field directly. The two
 * service fields carry the AuthClient qualifier, which the QualifierMetadata entry records. The
 * component creating this injector must therefore pass the providers bound under that qualifier
 * for both services.
 */
package com.zx.leyidui.ui.product.cloud;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.AuthClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CloudProductDetailFragment_MembersInjector implements MembersInjector<CloudProductDetailFragment> {
  // Constructor and create take the providers in this same order; passing them out of order fails
  // to compile only where the types differ.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Gson> gsonProvider;

  // Must supply the AuthClient-qualified ApiService, not an unqualified binding.
  private final Provider<ApiService> apiServiceProvider;

  // Must likewise supply the AuthClient-qualified ADApiService.
  private final Provider<ADApiService> adApiServiceProvider;

  public CloudProductDetailFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Gson> gsonProvider,
      Provider<ApiService> apiServiceProvider, Provider<ADApiService> adApiServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.adApiServiceProvider = adApiServiceProvider;
  }

  public static MembersInjector<CloudProductDetailFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Gson> gsonProvider,
      Provider<ApiService> apiServiceProvider, Provider<ADApiService> adApiServiceProvider) {
    return new CloudProductDetailFragment_MembersInjector(userRepositoryProvider, factoryProvider, gsonProvider, apiServiceProvider, adApiServiceProvider);
  }

  @Override
  public void injectMembers(CloudProductDetailFragment instance) {
    // Every provider is queried on each call, so sharing of instances between fragments depends on
    // each binding's scope.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectAdApiService(instance, adApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudProductDetailFragment.userRepository")
  public static void injectUserRepository(CloudProductDetailFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudProductDetailFragment.factory")
  public static void injectFactory(CloudProductDetailFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudProductDetailFragment.gson")
  public static void injectGson(CloudProductDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  // The AuthClient marker matches the field's qualifier; the two must be kept in step.
  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudProductDetailFragment.apiService")
  @AuthClient
  public static void injectApiService(CloudProductDetailFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  // Same qualifier as apiService, so both services come from the AuthClient bindings.
  @InjectedFieldSignature("com.zx.leyidui.ui.product.cloud.CloudProductDetailFragment.adApiService")
  @AuthClient
  public static void injectAdApiService(CloudProductDetailFragment instance,
      ADApiService adApiService) {
    instance.adApiService = adApiService;
  }
}
