/*
 * Builds the ApiService for the dependency graph: get draws an OkHttpClient and a Gson from the
 * stored providers, passes them to NetworkModule.providerDefaultApiService and rejects a null
 * result. Nothing is stored between calls, so every get call builds the service through the module
 * method again.
 */
package com.zx.leyidui.di.module;

import com.google.gson.Gson;
import com.zx.leyidui.data.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.zx.leyidui.di.annotation.AuthClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NetworkModule_ProviderDefaultApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProviderDefaultApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiService get() {
    // Arguments are fetched in parameter order, client then Gson, each time get runs.
    return providerDefaultApiService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProviderDefaultApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProviderDefaultApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  // Callers can use this without a factory instance when they already hold a client and a Gson,
  // and it keeps the same null check as get.
  public static ApiService providerDefaultApiService(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerDefaultApiService(okHttpClient, gson));
  }
}
