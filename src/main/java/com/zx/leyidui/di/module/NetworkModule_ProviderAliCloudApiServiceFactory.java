/*
 * Builds the AliCloudApi for the dependency graph from one OkHttpClient provider, passing the
 * client to NetworkModule.providerAliCloudApiService and rejecting a null result. Unlike the
 * services that take Gson, this one gets only the client, and each get call runs the module method
 * again because nothing is cached here.
 */
package com.zx.leyidui.di.module;

import com.zx.leyidui.data.remote.AliCloudApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.zx.leyidui.di.annotation.CommClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NetworkModule_ProviderAliCloudApiServiceFactory implements Factory<AliCloudApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProviderAliCloudApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AliCloudApi get() {
    // The client provider is asked again on each call.
    return providerAliCloudApiService(okHttpClientProvider.get());
  }

  public static NetworkModule_ProviderAliCloudApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProviderAliCloudApiServiceFactory(okHttpClientProvider);
  }

  public static AliCloudApi providerAliCloudApiService(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerAliCloudApiService(okHttpClient));
  }
}
