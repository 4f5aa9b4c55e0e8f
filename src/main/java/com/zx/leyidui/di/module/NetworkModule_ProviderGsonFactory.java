/*
 * Supplies the shared Gson by delegating to NetworkModule.providerGson and rejecting null. The
 * factory needs no dependencies, so create returns one static instance instead of building a new
 * factory.
 */
package com.zx.leyidui.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NetworkModule_ProviderGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providerGson();
  }

  public static NetworkModule_ProviderGsonFactory create() {
    // The holder class is initialized only on first access, so INSTANCE is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static Gson providerGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerGson());
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProviderGsonFactory INSTANCE = new NetworkModule_ProviderGsonFactory();

    private InstanceHolder() {}
  }
}
