/*
 * Implements AppDatabase on top of a SQLite open helper. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates the three tables and the master row in a new file, checks each table
 * against its entity layout on every open, and runs the registered callbacks; the helper itself
 * comes from the configuration's factory. createInvalidationTracker watches the same three tables,
 * so observers learn about writes. DAOs are built lazily under a lock, and clearAllTables empties
 * all tables at once. The CREATE statements, the validation maps and the tracker's table list must
 * agree with UserBean, AddressBean and SearchHistory and with each other, or opening fails.
 */
package com.zx.leyidui.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zx.leyidui.data.local.dao.AddressDao;
import com.zx.leyidui.data.local.dao.AddressDao_Impl;
import com.zx.leyidui.data.local.dao.SearchHistoryDao;
import com.zx.leyidui.data.local.dao.SearchHistoryDao_Impl;
import com.zx.leyidui.data.local.dao.UserDao;
import com.zx.leyidui.data.local.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, which Room.databaseBuilder finds by name. It creates and
 * checks the three tables, tells the invalidation tracker about them, and hands out one instance
 * of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in userDao() sees a fully built DAO published by another
  // thread.
  private volatile UserDao _userDao;

  private volatile AddressDao _addressDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the only schema. The identity hash is stored in room_master_table when the file
    // is created, and a file holding another hash is refused on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every NOT NULL column here matches notNull=true in onValidateSchema, and every nullable
        // one matches false; changing one side alone makes each later open fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, `mobile` TEXT, `sex` INTEGER NOT NULL, `point` INTEGER NOT NULL, `experience` INTEGER NOT NULL, `level` INTEGER NOT NULL, `brokerageEnabled` INTEGER NOT NULL, `already` INTEGER NOT NULL, `expiresAlreadyTime` INTEGER NOT NULL, `pickUpStoreId` INTEGER, `unionid` TEXT, `insertTime` INTEGER, `updateTime` INTEGER, `customerList` TEXT, `userId` INTEGER, `userType` INTEGER, `balance` INTEGER, `totalExpense` INTEGER, `totalRecharge` INTEGER, `freezePrice` INTEGER, `totalWithdraw` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER NOT NULL, `name` TEXT, `mobile` TEXT, `areaId` INTEGER NOT NULL, `detailAddress` TEXT, `defaultStatus` INTEGER NOT NULL, `areaName` TEXT, PRIMARY KEY(`id`))");
        // keyword is the primary key, so the table holds at most one row per keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        // The master table keeps the identity hash; the fixed row id together with INSERT OR
        // REPLACE keeps it at exactly one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9497767f27c6f0fbdd7a9bd4533b170')");
      }

      // Runs when Room rebuilds the file destructively. The callbacks' onDestructiveMigration runs
      // only after all three tables are dropped.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `address`");
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        // The callback list is read into a local once, so the loop iterates over a single list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // The tables already exist at this point, so this only tells the callbacks that the file was
      // created.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts and before the callbacks run, so both see the
        // open database.
        mDatabase = db;
        // The tracker's triggers are installed here, on the open connection.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes FTS sync triggers before a migration; there are no FTS tables here, so this drops
      // nothing of this schema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after a migration, because no FTS tables or views exist.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Each table found in the file must match its entity column for column, or opening fails
      // with the expected and found layouts.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column takes the name, the type affinity, whether it is NOT NULL, its position in
        // the primary key (1 for id, 0 for the rest) and no default value; the capacity of 23
        // equals the number of user columns.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(23);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("brokerageEnabled", new TableInfo.Column("brokerageEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("already", new TableInfo.Column("already", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("expiresAlreadyTime", new TableInfo.Column("expiresAlreadyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pickUpStoreId", new TableInfo.Column("pickUpStoreId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("unionid", new TableInfo.Column("unionid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("customerList", new TableInfo.Column("customerList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("totalExpense", new TableInfo.Column("totalExpense", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("totalRecharge", new TableInfo.Column("totalRecharge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("freezePrice", new TableInfo.Column("freezePrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("totalWithdraw", new TableInfo.Column("totalWithdraw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the layout actually stored in the file; equals compares columns, foreign keys and
        // indices with the expected layout.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.zx.leyidui.data.local.bean.UserBean).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The address table uses the same pattern with 7 columns; id, areaId and defaultStatus are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(7);
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("detailAddress", new TableInfo.Column("detailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("defaultStatus", new TableInfo.Column("defaultStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(db, "address");
        if (!_infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "address(com.zx.leyidui.data.local.bean.AddressBean).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        // keyword must be NOT NULL and the first key column, as in the CREATE statement; a file
        // where keyword lacks NOT NULL fails here.
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.zx.leyidui.data.local.bean.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Reached only when all three tables match. The checks stop at the first mismatch, so a
        // failure message names just one table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9497767f27c6f0fbdd7a9bd4533b170", "a9497767f27c6f0fbdd7a9bd4533b170");
    // The file name comes from config.name, and the RoomOpenHelper is attached as the callback
    // that creates, checks and opens the schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration chooses the SQLite implementation that backs the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables and no views: only the three entity tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here are observed, so a new entity table must be added here as well as in
    // createAllTables and onValidateSchema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","address","search_history");
  }

  // Deletes every row of every table in one transaction, then checkpoints and compacts the file.
  // Room refuses to run this on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either all three tables are emptied or, if a DELETE fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls it back on failure and releases it; the checkpoint
      // and VACUUM still run afterwards.
      super.endTransaction();
      // The FULL checkpoint moves WAL contents into the main file. The cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // One entry per DAO, listing the converter classes its implementation needs; Room checks these
  // against the converters supplied when the database is built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty because the schema has no auto-migrations.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Each DAO is built once, on first use, and shared after that.
  @Override
  public UserDao userDao() {
    // The fast path returns the shared DAO without locking; the second check under the lock keeps
    // two threads from each building one.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    // Same lazy pattern as userDao(), for the address DAO.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same lazy pattern as userDao(), for the search-history DAO.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
