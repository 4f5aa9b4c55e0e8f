/*
 * Builds the ADApiService for the dependency graph: get pulls an OkHttpClient and a Gson from the
 * stored providers, hands them to NetworkModule.providerAdApiService and rejects a null result.
 * Nothing is cached here, so each get call runs the module method again.
 */
package com.zx.leyidui.di.module;

import com.google.gson.Gson;
import com.zx.leyidui.data.remote.ADApiService;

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
public final class NetworkModule_ProviderAdApiServiceFactory implements Factory<ADApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProviderAdApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ADApiService get() {
    // Both providers are asked on every call, so their own scoping decides whether the same client
    // and Gson are reused.
    return providerAdApiService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProviderAdApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProviderAdApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static ADApiService providerAdApiService(OkHttpClient okHttpClient, Gson gson) {
    // A null from the module method becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerAdApiService(okHttpClient, gson));
  }
}
