/*
 * Dagger factory for SecurePreferencesManager. get() asks the Application provider for the
 * application on every call and passes it to newInstance, which calls the constructor directly.
 * create only wraps the provider in a new factory.
 */
package com.zx.leyidui.util.sharedpreference;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurePreferencesManager_Factory implements Factory<SecurePreferencesManager> {
  private final Provider<Application> contextProvider;

  public SecurePreferencesManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurePreferencesManager get() {
    // No caching happens here: each get() constructs a new manager.
    return newInstance(contextProvider.get());
  }

  public static SecurePreferencesManager_Factory create(
      Provider<Application> contextProvider) {
    return new SecurePreferencesManager_Factory(contextProvider);
  }

  public static SecurePreferencesManager newInstance(Application context) {
    return new SecurePreferencesManager(context);
  }
}
