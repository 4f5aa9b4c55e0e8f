/*
 * Dagger factory that builds LocationRepository from a Provider of Application, with the Singleton
 * scope recorded in its metadata and no qualifier.
 */
package com.zx.leyidui.data.repository;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<Application> applicationProvider;

  public LocationRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Pulls the Application from the provider and constructs a new LocationRepository on each call;
   * this method keeps no instance.
   */
  @Override
  public LocationRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<Application> applicationProvider) {
    return new LocationRepository_Factory(applicationProvider);
  }

  public static LocationRepository newInstance(Application application) {
    return new LocationRepository(application);
  }
}
