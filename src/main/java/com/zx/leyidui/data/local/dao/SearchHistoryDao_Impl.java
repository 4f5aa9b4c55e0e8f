/*
 * Implements SearchHistoryDao on a RoomDatabase. The constructor prepares one insert adapter and
 * two reusable update and delete statements, and each method wraps its SQL in an RxJava source
 * that does no work until it is subscribed. Writes acquire a statement, bind arguments, execute
 * inside a transaction and then release the statement. Reads bind a pooled RoomSQLiteQuery, turn
 * each cursor row into a SearchHistory built from its keyword with the timestamp set afterwards,
 * and give the query back to the pool in finalize. getAll keeps emitting as the table changes,
 * while findByKeyword emits once or fails.
 */
package com.zx.leyidui.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.leyidui.data.local.bean.SearchHistory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This DAO covers the search_history table, one row per keyword. Writes return Completables that
 * run in a transaction when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // Every statement and query in this class runs against this database, which also supplies
  // beginTransaction and endTransaction.
  private final RoomDatabase __db;

  // Writes a whole SearchHistory row; bind must fill the placeholders in the same order as the
  // column list in createQuery.
  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  // Shared across updateTimestamp calls; each use is bracketed by acquire and release so
  // concurrent callers do not bind over one another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyword;

  // Only statement text is fixed here; no SQL runs until a returned Completable, Flowable or
  // Single is subscribed.
  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: inserting a keyword that is already stored overwrites its timestamp.
        return "INSERT OR REPLACE INTO `search_history` (`keyword`,`timestamp`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SearchHistory entity) {
        // Placeholder 1 is keyword and placeholder 2 is timestamp, matching `(keyword, timestamp)`
        // in the INSERT text.
        stmt.bindString(1, entity.getKeyword());
        stmt.bindLong(2, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfUpdateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE search_history SET timestamp = ? WHERE keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyword = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE keyword = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because both columns bind directly as a string and a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final SearchHistory searchHistory) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The transaction is opened inside call, so every subscription performs a fresh insert. If
        // insert throws before setTransactionSuccessful, endTransaction in the finally block ends
        // the transaction without committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistory.insert(searchHistory);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateTimestamp(final String keyword, final long timestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The statement is given back in the outer finally, after the transaction has ended,
        // whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimestamp.acquire();
        int _argIndex = 1;
        // The SQL reads `SET timestamp = ? WHERE keyword = ?`, so timestamp takes slot 1 and
        // keyword takes slot 2.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        // A null keyword binds SQL NULL. In SQL, `keyword = NULL` is never true, so such a call
        // changes no row and still completes.
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyword);
        }
        try {
          __db.beginTransaction();
          try {
            // An unknown keyword updates nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTimestamp.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteByKeyword(final String keyword) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Uses the same acquire, bind, transaction and release sequence as updateTimestamp, with a
        // single keyword slot.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyword.acquire();
        int _argIndex = 1;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyword);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded, so deleting an unknown keyword completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByKeyword.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<SearchHistory>> getAll() {
    final String _sql = "SELECT * FROM search_history ORDER BY timestamp DESC";
    // Zero argument slots, because the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to search_history re-runs the query and emits the whole list again, newest first.
    return RxRoom.createFlowable(__db, false, new String[]{"search_history"}, new Callable<List<SearchHistory>>() {
      @Override
      @NonNull
      public List<SearchHistory> call() throws Exception {
        // Each re-run opens a new cursor on the same pooled statement, and the finally block
        // closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is sized to the row count. An empty table yields an empty list, not an error.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item;
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            // The entity is constructed from its keyword alone, so the timestamp has to be copied
            // in separately.
            _item = new SearchHistory(_tmpKeyword);
            _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is collected, because the Flowable may
        // re-run it after every table change.
        _statement.release();
      }
    });
  }

  @Override
  public Single<SearchHistory> findByKeyword(final String keyword) {
    final String _sql = "SELECT * FROM search_history WHERE keyword = ?";
    // One slot, for the keyword.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return RxRoom.createSingle(new Callable<SearchHistory>() {
      @Override
      @Nullable
      public SearchHistory call() throws Exception {
        // The query runs once per subscription, not when findByKeyword is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final SearchHistory _result;
          // Only the first row is mapped; any further rows with the same keyword are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _result = new SearchHistory(_tmpKeyword);
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
          } else {
            _result = null;
          }
          // An unknown keyword is an error here; the search page inserts the keyword on it.
          if (_result == null) {
            // The message carries the SQL text so the failing query can be identified.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the bound query back to Room's pool once the callable is no longer reachable.
        _statement.release();
      }
    });
  }
}
