/*
 * Supplies the @AuthClient OkHttpClient by resolving AuthInterceptor from its provider and passing
 * it to NetworkModule.provideAuthInterceptorClient. checkNotNullFromProvides makes a null client
 * fail with NullPointerException. Each get() builds a new client with its own connection pool and
 * dispatcher, because this class keeps no instance, and the Singleton scope and AuthClient
 * qualifier appear only as metadata.
 */
package com.zx.leyidui.di.module;

import com.zx.leyidui.data.remote.AuthInterceptor;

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
public final class NetworkModule_ProvideAuthInterceptorClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideAuthInterceptorClientFactory(
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthInterceptorClient(authInterceptorProvider.get());
  }

  /**
   * Keeps the provider unresolved, so AuthInterceptor is requested only when get() runs.
   */
  public static NetworkModule_ProvideAuthInterceptorClientFactory create(
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideAuthInterceptorClientFactory(authInterceptorProvider);
  }

  public static OkHttpClient provideAuthInterceptorClient(AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAuthInterceptorClient(authInterceptor));
  }
}
