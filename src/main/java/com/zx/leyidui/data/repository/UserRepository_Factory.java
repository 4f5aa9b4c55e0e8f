/*
 * Dagger factory for UserRepository that holds providers for the database, user DAO, API service
 * and preferences manager. The constructor and create() only store them; get() resolves all four
 * and hands them to newInstance, which calls the injected constructor. Because that constructor
 * immediately subscribes to the user table, every get() call also starts a new watch, so a single
 * repository depends on the holder caching it according to the recorded singleton scope.
 */
package com.zx.leyidui.data.repository;

import com.zx.leyidui.data.local.AppDatabase;
import com.zx.leyidui.data.local.dao.UserDao;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the AuthClient and StandardPref qualifiers that UserRepository's constructor puts on its
 * ApiService and preferences parameters.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.zx.leyidui.di.annotation.AuthClient",
    "com.zx.leyidui.di.annotation.StandardPref"
})
@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BasePreferencesManager> securePreferencesManagerProvider;

  public UserRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<UserDao> userDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<BasePreferencesManager> securePreferencesManagerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.securePreferencesManagerProvider = securePreferencesManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Argument order must match newInstance and the constructor: database, DAO, API service,
    // preferences manager.
    return newInstance(appDatabaseProvider.get(), userDaoProvider.get(), apiServiceProvider.get(), securePreferencesManagerProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<UserDao> userDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<BasePreferencesManager> securePreferencesManagerProvider) {
    return new UserRepository_Factory(appDatabaseProvider, userDaoProvider, apiServiceProvider, securePreferencesManagerProvider);
  }

  public static UserRepository newInstance(AppDatabase appDatabase, UserDao userDao,
      ApiService apiService, BasePreferencesManager securePreferencesManager) {
    return new UserRepository(appDatabase, userDao, apiService, securePreferencesManager);
  }
}
