/*
 * Implements the address DAO on a RoomDatabase by writing the SQL, binding arguments and turning
 * cursor rows into AddressBean objects. The constructor prepares one insertion adapter and one
 * shared delete statement that the writes reuse. Each read method acquires its query statement
 * once and wraps it in a Callable that RxRoom or RxJava runs on subscription. Row mapping for the
 * SELECT * queries goes through __readAddressBean, so adding a column means editing that reader,
 * the insert SQL and bind, keeping their orders in step.
 */
package com.zx.leyidui.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.leyidui.data.local.bean.AddressBean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This DAO covers the address table. Writes return Completables that run in a transaction. The
 * Flowable and Observable reads re-run whenever the address table changes; a single-row read that
 * finds no row emits nothing (Flowable) or completes empty (Maybe).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // The database that every statement and transaction here runs on; RxRoom also watches it for the
  // table-change notifications that re-run the reactive reads.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds each bean into it; only insertAll uses it.
  private final EntityInsertionAdapter<AddressBean> __insertionAdapterOfAddressBean;

  // One DELETE statement shared across calls; each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds both write helpers up front, so each write reuses them instead of preparing its own
  // statement.
  public AddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressBean = new EntityInsertionAdapter<AddressBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a bean whose id is already stored replaces that row.
        return "INSERT OR REPLACE INTO `address` (`id`,`name`,`mobile`,`areaId`,`detailAddress`,`defaultStatus`,`areaName`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the column order of createQuery, so slot 6 is
      // defaultStatus. Nullable text fields bind NULL explicitly because bindString rejects null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final AddressBean value) {
        // id is bound without a null check, as is areaId at slot 4.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        stmt.bindLong(4, value.getAreaId());
        if (value.getDetailAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetailAddress());
        }
        // The boolean is stored as 1 or 0; the default-address queries look for 1.
        final int _tmp = value.isDefaultStatus() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getAreaName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAreaName());
        }
      }
    };
    // The DELETE has no WHERE clause, so every row is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM address";
        return _query;
      }
    };
  }

  // No type converters are needed: every column is bound and read as a number or a string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each subscription runs the delete again.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is handed back even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<AddressBean> addressBeans) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The whole list goes in one transaction: either every bean is stored or none is.
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per bean, in list order; an empty list commits an
          // empty transaction.
          __insertionAdapterOfAddressBean.insert(addressBeans);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the full list on subscribe and again after each change to the address table. An empty
  // table gives an empty list, not an error.
  @Override
  public Observable<List<AddressBean>> getAllAddressObservable() {
    final String _sql = "SELECT * FROM address";
    // Acquired once per method call and reused by every re-run of the query. It is released only
    // in the Callable's finalize, so it stays held while the Callable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"address"}, new Callable<List<AddressBean>>() {
      @Override
      @NonNull
      public List<AddressBean> call() throws Exception {
        // The false argument uses the cursor directly instead of copying its rows first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list to the row count; for example, 3 rows give an initial
          // capacity of 3.
          final List<AddressBean> _result = new ArrayList<AddressBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readAddressBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query statement to Room's pool once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Same query and re-run rule as the Observable version, delivered as a Flowable.
  @Override
  public Flowable<List<AddressBean>> getAllAddressFlowable() {
    final String _sql = "SELECT * FROM address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"address"}, new Callable<List<AddressBean>>() {
      @Override
      @NonNull
      public List<AddressBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AddressBean> _result = new ArrayList<AddressBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readAddressBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query once per subscription and does not watch the table. The list is never null, so
  // an empty table yields an empty list.
  @Override
  public Single<List<AddressBean>> getAllAddressSingle() {
    final String _sql = "SELECT * FROM address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AddressBean>>() {
      @Override
      @NonNull
      public List<AddressBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AddressBean> _result = new ArrayList<AddressBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readAddressBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound when this method is called, so each id needs its own Flowable.
  @Override
  public Flowable<AddressBean> getAddressWithIdFlow(final Integer id) {
    final String _sql = "SELECT * FROM address WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, id = NULL is never true, so the query finds no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"address"}, new Callable<AddressBean>() {
      @Override
      @Nullable
      public AddressBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first matching row is read; null is returned when moveToFirst finds none.
          if (_cursor.moveToFirst()) {
            return __readAddressBean(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Re-queries and emits after every change to the address table, even a change that leaves the
  // default row as it was.
  @Override
  public Flowable<AddressBean> getDefaultAddressFlow() {
    final String _sql = "SELECT * FROM address WHERE defaultStatus = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"address"}, new Callable<AddressBean>() {
      @Override
      @Nullable
      public AddressBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __readAddressBean(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Without ORDER BY, SQLite chooses which row LIMIT 1 returns, so the result may differ after the
  // table is rewritten.
  @Override
  public Flowable<AddressBean> getFirstAddressFlow() {
    final String _sql = "SELECT * FROM address LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"address"}, new Callable<AddressBean>() {
      @Override
      @Nullable
      public AddressBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __readAddressBean(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Queries once per subscription without watching the table. With no default row, the Maybe
  // completes without a value.
  @Override
  public Maybe<AddressBean> getDefaultAddressMaybe() {
    final String _sql = "SELECT * FROM address WHERE defaultStatus = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<AddressBean>() {
      @Override
      @Nullable
      public AddressBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __readAddressBean(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getDefaultAddressMaybe but with no filter, so any stored row qualifies.
  @Override
  public Maybe<AddressBean> getFirstAddressMaybe() {
    final String _sql = "SELECT * FROM address LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<AddressBean>() {
      @Override
      @Nullable
      public AddressBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __readAddressBean(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the single selected column by position 0, so no name lookup is needed.
  @Override
  public Maybe<Integer> getDefaultAddressId() {
    final String _sql = "SELECT id FROM address WHERE defaultStatus = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Completes empty when no row matches.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // A NULL id is checked first and mapped to null, which also completes the Maybe empty,
            // rather than being read as a number.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getDefaultAddressId but unfiltered, so it gives the id of any stored row.
  @Override
  public Maybe<Integer> getFirstAddressId() {
    final String _sql = "SELECT id FROM address LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Completes empty when no row matches.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the row under the cursor. Columns are found by name because every query here uses
  // SELECT *.
  private AddressBean __readAddressBean(@NonNull final Cursor _cursor) {
    // getColumnIndexOrThrow throws when the cursor lacks a column, so a query that selects fewer
    // columns cannot use this reader.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
    final int _cursorIndexOfDetailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAddress");
    final int _cursorIndexOfDefaultStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultStatus");
    final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
    // Fills a no-argument bean through its setters; each text column goes through isNull so that a
    // stored NULL stays null.
    final AddressBean _item = new AddressBean();
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    if (_cursor.isNull(_cursorIndexOfName)) {
      _item.setName(null);
    } else {
      _item.setName(_cursor.getString(_cursorIndexOfName));
    }
    if (_cursor.isNull(_cursorIndexOfMobile)) {
      _item.setMobile(null);
    } else {
      _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
    }
    // areaId, like id, is read with getInt and no null check.
    _item.setAreaId(_cursor.getInt(_cursorIndexOfAreaId));
    if (_cursor.isNull(_cursorIndexOfDetailAddress)) {
      _item.setDetailAddress(null);
    } else {
      _item.setDetailAddress(_cursor.getString(_cursorIndexOfDetailAddress));
    }
    final boolean _tmpDefaultStatus;
    // Any nonzero value reads as true, for example 1 or 2; only 0 reads as false.
    _tmpDefaultStatus = _cursor.getInt(_cursorIndexOfDefaultStatus) != 0;
    _item.setDefaultStatus(_tmpDefaultStatus);
    if (_cursor.isNull(_cursorIndexOfAreaName)) {
      _item.setAreaName(null);
    } else {
      _item.setAreaName(_cursor.getString(_cursorIndexOfAreaName));
    }
    return _item;
  }
}
