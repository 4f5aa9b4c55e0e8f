/*
 * Creates one Room database file named leyidui from the Application and hands out its user,
 * address and search-history DAOs. Every DAO provider takes the singleton AppDatabase, so all the
 * DAOs share one database instance.
 */
package com.zx.leyidui.di.module;

import javax.inject.Singleton;

import android.app.Application;

import androidx.room.Room;

import com.zx.leyidui.data.local.AppDatabase;
import com.zx.leyidui.data.local.dao.AddressDao;
import com.zx.leyidui.data.local.dao.SearchHistoryDao;
import com.zx.leyidui.data.local.dao.UserDao;

import dagger.Provides;

@dagger.Module
public abstract class DatabaseModule {

    @Provides
    @Singleton
    public static UserDao providerUserDao(AppDatabase appDatabase) {
        return appDatabase.userDao();
    }

    @Provides
    @Singleton
    public static AppDatabase providerAppDataBase(Application application) {
        // The builder does not call allowMainThreadQueries, so Room rejects synchronous DAO
        // queries made on the main thread.
        return Room.databaseBuilder(application, AppDatabase.class, "leyidui").build();
    }

    @Singleton
    @Provides
    public static AddressDao providerAddressDao(AppDatabase appDatabase) {
        return appDatabase.addressDao();
    }

    @Singleton
    @Provides
    public static SearchHistoryDao providerSearcherHistoryDao(AppDatabase appDatabase) {
        return appDatabase.searchHistoryDao();
    }

}
