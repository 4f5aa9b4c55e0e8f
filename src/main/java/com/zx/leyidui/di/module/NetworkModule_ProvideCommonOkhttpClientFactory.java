/*
 * Supplies the @CommClient OkHttpClient by calling NetworkModule.provideCommonOkhttpClient and
 * checking the result for null. The factory has no dependencies and so needs no fields, which lets
 * create() return one shared instance.
 */
package com.zx.leyidui.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.zx.leyidui.di.annotation.CommClient")
@DaggerGenerated
public final class NetworkModule_ProvideCommonOkhttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideCommonOkhttpClient();
  }

  public static NetworkModule_ProvideCommonOkhttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideCommonOkhttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCommonOkhttpClient());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, which creates the single factory
   * lazily and thread-safely. get() still builds a new client on every call.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvideCommonOkhttpClientFactory INSTANCE = new NetworkModule_ProvideCommonOkhttpClientFactory();

    private InstanceHolder() {
    }
  }
}
