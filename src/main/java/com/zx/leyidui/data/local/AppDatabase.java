package com.zx.leyidui.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.bean.SearchHistory;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.local.dao.AddressDao;
import com.zx.leyidui.data.local.dao.SearchHistoryDao;
import com.zx.leyidui.data.local.dao.UserDao;

/**
 * The app's Room database (file "leyidui"): the signed-in user, the delivery addresses and the
 * search history. Room builds AppDatabase_Impl in its place.
 */
@Database(entities = {UserBean.class, AddressBean.class, SearchHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();

    public abstract AddressDao addressDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
