/*
 * Dagger factory for StandardPreferencesManager. get() pulls the Application from the provider on
 * every call and hands it to newInstance, which invokes the constructor. create just wraps a
 * provider in a factory.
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
public final class StandardPreferencesManager_Factory implements Factory<StandardPreferencesManager> {
  private final Provider<Application> contextProvider;

  public StandardPreferencesManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StandardPreferencesManager get() {
    // Each call builds a fresh manager; the factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static StandardPreferencesManager_Factory create(
      Provider<Application> contextProvider) {
    return new StandardPreferencesManager_Factory(contextProvider);
  }

  public static StandardPreferencesManager newInstance(Application context) {
    return new StandardPreferencesManager(context);
  }
}
