/*
 * Produces AppDatabase by taking the Application from its provider and passing it to
 * DatabaseModule.providerAppDataBase, which runs the Room builder. checkNotNullFromProvides turns
 * a null result into NullPointerException. No instance is kept here, so every get() runs the Room
 * builder again, and the Singleton scope appears only as metadata.
 */
package com.zx.leyidui.di.module;

import android.app.Application;

import com.zx.leyidui.data.local.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProviderAppDataBaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProviderAppDataBaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return providerAppDataBase(applicationProvider.get());
  }

  public static DatabaseModule_ProviderAppDataBaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProviderAppDataBaseFactory(applicationProvider);
  }

  /**
   * Static form for callers that already hold the Application.
   */
  public static AppDatabase providerAppDataBase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providerAppDataBase(application));
  }
}
