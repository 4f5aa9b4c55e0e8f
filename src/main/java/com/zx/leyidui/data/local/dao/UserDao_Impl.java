/*
 * Stores and reads user rows in a SQLite table named user through Room, and returns every
 * operation as an RxJava 3 type. The writes are insert, update and clear. Each is a Completable
 * that runs its statement inside a transaction on __db when subscribed. The reads build a UserBean
 * from a cursor with one mapping, repeated in four methods. The wallet is flattened into seven
 * nullable columns and the customer list is stored as one text column through CustomerConvert, so
 * the write-side bind code and the read-side cursor code must stay in step. Two of the reads
 * re-query whenever the user table changes; the other two run once per subscription.
 */
package com.zx.leyidui.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.local.convert.CustomerConvert;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and three reusable write statements built in the constructor. Read
 * queries are different: each is acquired from RoomSQLiteQuery's pool per method call and handed
 * back from the finalize of the callable that uses it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every statement, transaction and query here runs against. Its table invalidation
  // also drives the two re-querying reads.
  private final RoomDatabase __db;

  // Compiled INSERT for one UserBean. Its bind method fills all 23 placeholders from the bean.
  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  // Compiled UPDATE keyed on id. Its bind method fills 24 placeholders, the last one for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  // Reusable parameterless DELETE shared by every clear() call. It is acquired and released around
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Used in both directions for customerList: the list-taking transform on writes and the
  // String-taking transform on reads. One instance serves every call on this DAO.
  private final CustomerConvert __customerConvert = new CustomerConvert();

  // Only builds the adapters and the clear statement; no SQL runs until one of the returned Rx
  // types is subscribed.
  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the placeholder numbers used in bind: id is 1, customerList is
        // 16 and the seven wallet columns are 17 to 23. Adding or reordering a column means
        // renumbering the bind calls below to match, and a new column also needs a read in each of
        // the four query mappers.
        return "INSERT OR ABORT INTO `user` (`id`,`nickname`,`avatar`,`mobile`,`sex`,`point`,`experience`,`level`,`brokerageEnabled`,`already`,`expiresAlreadyTime`,`pickUpStoreId`,`unionid`,`insertTime`,`updateTime`,`customerList`,`userId`,`userType`,`balance`,`totalExpense`,`totalRecharge`,`freezePrice`,`totalWithdraw`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final UserBean value) {
        // No null branch, so the bean's id is written exactly as given rather than left for the
        // database to choose.
        stmt.bindLong(1, value.getId());
        // Nullable text column: a null getter result becomes SQL NULL, and the readers map NULL
        // back to null.
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        // sex, point, experience and level are bound directly with no NULL case, so these columns
        // always receive a number.
        stmt.bindLong(5, value.getSex());
        stmt.bindLong(6, value.getPoint());
        stmt.bindLong(7, value.getExperience());
        stmt.bindLong(8, value.getLevel());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // non-zero value as true.
        final int _tmp = value.isBrokerageEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getAlready());
        stmt.bindLong(11, value.getExpiresAlreadyTime());
        // pickUpStoreId is boxed, so binding NULL for null keeps "no store" distinct from a store
        // id of 0.
        if (value.getPickUpStoreId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPickUpStoreId());
        }
        // unionid follows the same null-to-NULL rule as the other text columns.
        if (value.getUnionid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnionid());
        }
        // insertTime and updateTime are nullable longs. updateTime also orders both current-user
        // queries, and a NULL there sorts below every stored time.
        if (value.getInsertTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getInsertTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUpdateTime());
        }
        // The converter turns the list into a single string; if it returns null, column 16 is
        // written as NULL.
        final String _tmp_1 = __customerConvert.transform(value.getCustomerList());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // The embedded wallet is flattened: its seven nullable fields map to columns 17 to 23 in
        // this order.
        final UserBean.WalletVO _tmpWallet = value.getWallet();
        if (_tmpWallet != null) {
          if (_tmpWallet.getUserId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpWallet.getUserId());
          }
          if (_tmpWallet.getUserType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpWallet.getUserType());
          }
          // Each wallet field is checked for null separately, so a wallet with only some fields
          // set stores NULL just in the missing ones.
          if (_tmpWallet.getBalance() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpWallet.getBalance());
          }
          if (_tmpWallet.getTotalExpense() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpWallet.getTotalExpense());
          }
          if (_tmpWallet.getTotalRecharge() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpWallet.getTotalRecharge());
          }
          if (_tmpWallet.getFreezePrice() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpWallet.getFreezePrice());
          }
          if (_tmpWallet.getTotalWithdraw() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpWallet.getTotalWithdraw());
          }
        } else {
          // A null wallet writes NULL to all seven columns, and that is what makes the readers
          // return a null wallet. A non-null wallet whose fields are all null is stored the same
          // way, so it also reads back as null.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same 23 columns as the insert, plus a 24th placeholder for WHERE id. OR ABORT makes a
        // constraint violation fail the statement instead of skipping the row.
        return "UPDATE OR ABORT `user` SET `id` = ?,`nickname` = ?,`avatar` = ?,`mobile` = ?,`sex` = ?,`point` = ?,`experience` = ?,`level` = ?,`brokerageEnabled` = ?,`already` = ?,`expiresAlreadyTime` = ?,`pickUpStoreId` = ?,`unionid` = ?,`insertTime` = ?,`updateTime` = ?,`customerList` = ?,`userId` = ?,`userType` = ?,`balance` = ?,`totalExpense` = ?,`totalRecharge` = ?,`freezePrice` = ?,`totalWithdraw` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final UserBean value) {
        // Placeholders 1 to 23 are bound exactly as in the insert adapter; a change to one bind
        // method has to be mirrored in the other.
        stmt.bindLong(1, value.getId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        // The primitive fields are again bound unconditionally, so an update always overwrites
        // these columns.
        stmt.bindLong(5, value.getSex());
        stmt.bindLong(6, value.getPoint());
        stmt.bindLong(7, value.getExperience());
        stmt.bindLong(8, value.getLevel());
        final int _tmp = value.isBrokerageEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getAlready());
        stmt.bindLong(11, value.getExpiresAlreadyTime());
        if (value.getPickUpStoreId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPickUpStoreId());
        }
        // A null unionid on the bean clears the stored value to NULL; update writes every column,
        // not just the changed ones.
        if (value.getUnionid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnionid());
        }
        if (value.getInsertTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getInsertTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUpdateTime());
        }
        // Same conversion as on insert, so a stored list passes through the one shared converter
        // in both directions.
        final String _tmp_1 = __customerConvert.transform(value.getCustomerList());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // A null wallet clears all seven wallet columns on update, just as it does on insert.
        final UserBean.WalletVO _tmpWallet = value.getWallet();
        if (_tmpWallet != null) {
          if (_tmpWallet.getUserId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpWallet.getUserId());
          }
          if (_tmpWallet.getUserType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpWallet.getUserType());
          }
          if (_tmpWallet.getBalance() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpWallet.getBalance());
          }
          if (_tmpWallet.getTotalExpense() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpWallet.getTotalExpense());
          }
          if (_tmpWallet.getTotalRecharge() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpWallet.getTotalRecharge());
          }
          if (_tmpWallet.getFreezePrice() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpWallet.getFreezePrice());
          }
          if (_tmpWallet.getTotalWithdraw() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpWallet.getTotalWithdraw());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Placeholder 24 selects the row. A bean with id 7 updates the row whose id is 7, and SET
        // id = 7 leaves the key as it was. If no row has that id, nothing changes and no error is
        // raised.
        stmt.bindLong(24, value.getId());
      }
    };
    // The statement text has no parameters, so one compiled statement can be reused across calls.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of user is removed.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Empty because CustomerConvert is created directly in this class, so the database needs no
  // converter instance supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns a deferred Completable: nothing is written until it is subscribed, and each separate
  // subscription runs the insert again.
  @Override
  public Completable insert(final UserBean userDto) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Wrapping the single insert in a transaction means a failure rolls back whatever the
        // statement had done before it threw.
        __db.beginTransaction();
        try {
          // With OR ABORT, a row that breaks a table constraint (a duplicate key, for instance)
          // throws here. setTransactionSuccessful is then skipped and the Completable ends with
          // that error.
          __insertionAdapterOfUserBean.insert(userDto);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on failure. If setTransactionSuccessful was not reached, it rolls
          // the transaction back.
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred like insert: each subscription runs one UPDATE keyed on the id of userDto.
  @Override
  public Completable update(final UserBean userDto) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the bean and executes the update. The affected-row count it returns is
          // ignored, so updating a missing id still completes normally.
          __updateAdapterOfUserBean.handle(userDto);
          // Marks the transaction for commit only after handle returned without throwing.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred delete of every user row. Afterwards getCurrentUserSingle fails with
  // EmptyResultSetException, getUserById completes empty, and the two re-querying reads emit
  // nothing for the change.
  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Borrowed from the shared statement before the transaction opens; the outer finally gives
        // it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // Result count is discarded; deleting from an empty table still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released after endTransaction, even if the delete threw, so the shared statement is
          // free for the next clear().
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  // Emits the most recently updated user, re-running the query each time a write through __db
  // invalidates the user table.
  @Override
  public Observable<UserBean> getCurrentUserObservable() {
    // Picks the row with the largest updateTime. With rows at 100, 250 and NULL it returns the 250
    // row, because SQLite sorts NULL lowest and DESC puts it last. Among equal times, which row
    // wins is left to SQLite.
    final String _sql = "SELECT * FROM user ORDER BY updateTime DESC LIMIT 1";
    // Zero bound arguments. The same pooled query object serves every re-query and is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name "user" ties re-querying to invalidation, and false means the query is not
    // wrapped in a transaction. A run that returns null produces no emission for that change
    // rather than an error.
    return RxRoom.createObservable(__db, false, new String[]{"user"}, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        // A fresh cursor for each run. It is closed in the finally below even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, so the order of the SELECT * columns does not
          // matter. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBrokerageEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "brokerageEnabled");
          final int _cursorIndexOfAlready = CursorUtil.getColumnIndexOrThrow(_cursor, "already");
          final int _cursorIndexOfExpiresAlreadyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAlreadyTime");
          final int _cursorIndexOfPickUpStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpStoreId");
          final int _cursorIndexOfUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "unionid");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCustomerList = CursorUtil.getColumnIndexOrThrow(_cursor, "customerList");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTotalExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExpense");
          final int _cursorIndexOfTotalRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecharge");
          final int _cursorIndexOfFreezePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "freezePrice");
          final int _cursorIndexOfTotalWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWithdraw");
          // Assigned exactly once on each branch below: either a mapped bean or null.
          final UserBean _result;
          // moveToFirst is false on an empty table, which gives a null result. Only the first row
          // is mapped, and LIMIT 1 makes it the only row.
          if (_cursor.moveToFirst()) {
            final UserBean.WalletVO _tmpWallet;
            // The wallet is null only when all seven wallet columns are NULL. One non-null column,
            // for example balance = 0 with the rest NULL, yields a WalletVO with balance 0 and six
            // null fields.
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfTotalExpense) && _cursor.isNull(_cursorIndexOfTotalRecharge) && _cursor.isNull(_cursorIndexOfFreezePrice) && _cursor.isNull(_cursorIndexOfTotalWithdraw)) {
              _tmpWallet = null;
            } else {
              // Each wallet field keeps its own NULL state, so a partly filled wallet comes back
              // field by field as it was bound.
              _tmpWallet = new UserBean.WalletVO();
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpWallet.setUserId(null);
              } else {
                _tmpWallet.setUserId(_cursor.getInt(_cursorIndexOfUserId));
              }
              if (_cursor.isNull(_cursorIndexOfUserType)) {
                _tmpWallet.setUserType(null);
              } else {
                _tmpWallet.setUserType(_cursor.getInt(_cursorIndexOfUserType));
              }
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpWallet.setBalance(null);
              } else {
                _tmpWallet.setBalance(_cursor.getInt(_cursorIndexOfBalance));
              }
              if (_cursor.isNull(_cursorIndexOfTotalExpense)) {
                _tmpWallet.setTotalExpense(null);
              } else {
                _tmpWallet.setTotalExpense(_cursor.getInt(_cursorIndexOfTotalExpense));
              }
              if (_cursor.isNull(_cursorIndexOfTotalRecharge)) {
                _tmpWallet.setTotalRecharge(null);
              } else {
                _tmpWallet.setTotalRecharge(_cursor.getInt(_cursorIndexOfTotalRecharge));
              }
              if (_cursor.isNull(_cursorIndexOfFreezePrice)) {
                _tmpWallet.setFreezePrice(null);
              } else {
                _tmpWallet.setFreezePrice(_cursor.getInt(_cursorIndexOfFreezePrice));
              }
              if (_cursor.isNull(_cursorIndexOfTotalWithdraw)) {
                _tmpWallet.setTotalWithdraw(null);
              } else {
                _tmpWallet.setTotalWithdraw(_cursor.getInt(_cursorIndexOfTotalWithdraw));
              }
            }
            // The bean is created after the wallet is built and receives that wallet last, through
            // setWallet.
            _result = new UserBean();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _result.setNickname(null);
            } else {
              _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.setAvatar(null);
            } else {
              _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _result.setMobile(null);
            } else {
              _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            }
            // sex, point, experience and level are read straight as ints with no NULL check,
            // mirroring their unconditional binds.
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            _result.setPoint(_cursor.getInt(_cursorIndexOfPoint));
            _result.setExperience(_cursor.getInt(_cursorIndexOfExperience));
            _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final boolean _tmpBrokerageEnabled;
            // A stored 0 reads as false; 1, or any other non-zero value such as 2, reads as true.
            _tmpBrokerageEnabled = _cursor.getInt(_cursorIndexOfBrokerageEnabled) != 0;
            _result.setBrokerageEnabled(_tmpBrokerageEnabled);
            _result.setAlready(_cursor.getInt(_cursorIndexOfAlready));
            // expiresAlreadyTime is read as a long with no NULL check, matching its unconditional
            // bind on write.
            _result.setExpiresAlreadyTime(_cursor.getLong(_cursorIndexOfExpiresAlreadyTime));
            if (_cursor.isNull(_cursorIndexOfPickUpStoreId)) {
              _result.setPickUpStoreId(null);
            } else {
              _result.setPickUpStoreId(_cursor.getInt(_cursorIndexOfPickUpStoreId));
            }
            if (_cursor.isNull(_cursorIndexOfUnionid)) {
              _result.setUnionid(null);
            } else {
              _result.setUnionid(_cursor.getString(_cursorIndexOfUnionid));
            }
            if (_cursor.isNull(_cursorIndexOfInsertTime)) {
              _result.setInsertTime(null);
            } else {
              _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
            }
            // updateTime keeps null when the column is NULL, the same case that puts a row last in
            // the ordering above.
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.setUpdateTime(null);
            } else {
              _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCustomerList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCustomerList);
            }
            // When the column is NULL, null is passed on to the converter, and the converter
            // decides what list, if any, that becomes.
            _result.setCustomerList(__customerConvert.transform(_tmp));
            _result.setWallet(_tmpWallet);
          } else {
            // No row: the callable returns null, which this observable does not emit.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable itself is garbage-collected. The query must
      // stay bound for every re-run while the stream is live.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the row with the given id and re-reads it after each change to the user table. While
  // no such row exists, nothing is emitted.
  @Override
  public Flowable<UserBean> watchUserById(final int id) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here, and every later re-query reuses this binding. The int is widened
    // to a long for SQLite.
    _statement.bindLong(_argIndex, id);
    // Flowable form of the invalidation-driven re-query used by getCurrentUserObservable, also run
    // outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        // Each run builds a new UserBean from a new cursor, so successive emissions are separate
        // objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBrokerageEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "brokerageEnabled");
          final int _cursorIndexOfAlready = CursorUtil.getColumnIndexOrThrow(_cursor, "already");
          final int _cursorIndexOfExpiresAlreadyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAlreadyTime");
          final int _cursorIndexOfPickUpStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpStoreId");
          final int _cursorIndexOfUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "unionid");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCustomerList = CursorUtil.getColumnIndexOrThrow(_cursor, "customerList");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTotalExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExpense");
          final int _cursorIndexOfTotalRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecharge");
          final int _cursorIndexOfFreezePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "freezePrice");
          final int _cursorIndexOfTotalWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWithdraw");
          final UserBean _result;
          // WHERE id = ? can match only rows with that id, and only the first of them is mapped.
          if (_cursor.moveToFirst()) {
            final UserBean.WalletVO _tmpWallet;
            // The same all-seven-NULL rule decides between a null wallet and a partly filled one.
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfTotalExpense) && _cursor.isNull(_cursorIndexOfTotalRecharge) && _cursor.isNull(_cursorIndexOfFreezePrice) && _cursor.isNull(_cursorIndexOfTotalWithdraw)) {
              _tmpWallet = null;
            } else {
              _tmpWallet = new UserBean.WalletVO();
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpWallet.setUserId(null);
              } else {
                _tmpWallet.setUserId(_cursor.getInt(_cursorIndexOfUserId));
              }
              if (_cursor.isNull(_cursorIndexOfUserType)) {
                _tmpWallet.setUserType(null);
              } else {
                _tmpWallet.setUserType(_cursor.getInt(_cursorIndexOfUserType));
              }
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpWallet.setBalance(null);
              } else {
                _tmpWallet.setBalance(_cursor.getInt(_cursorIndexOfBalance));
              }
              if (_cursor.isNull(_cursorIndexOfTotalExpense)) {
                _tmpWallet.setTotalExpense(null);
              } else {
                _tmpWallet.setTotalExpense(_cursor.getInt(_cursorIndexOfTotalExpense));
              }
              if (_cursor.isNull(_cursorIndexOfTotalRecharge)) {
                _tmpWallet.setTotalRecharge(null);
              } else {
                _tmpWallet.setTotalRecharge(_cursor.getInt(_cursorIndexOfTotalRecharge));
              }
              if (_cursor.isNull(_cursorIndexOfFreezePrice)) {
                _tmpWallet.setFreezePrice(null);
              } else {
                _tmpWallet.setFreezePrice(_cursor.getInt(_cursorIndexOfFreezePrice));
              }
              if (_cursor.isNull(_cursorIndexOfTotalWithdraw)) {
                _tmpWallet.setTotalWithdraw(null);
              } else {
                _tmpWallet.setTotalWithdraw(_cursor.getInt(_cursorIndexOfTotalWithdraw));
              }
            }
            _result = new UserBean();
            // id is read back without a NULL check, as it was written without one.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _result.setNickname(null);
            } else {
              _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.setAvatar(null);
            } else {
              _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _result.setMobile(null);
            } else {
              _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            }
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            _result.setPoint(_cursor.getInt(_cursorIndexOfPoint));
            _result.setExperience(_cursor.getInt(_cursorIndexOfExperience));
            _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final boolean _tmpBrokerageEnabled;
            // The non-zero check turns the stored 1 or 0 back into the boolean.
            _tmpBrokerageEnabled = _cursor.getInt(_cursorIndexOfBrokerageEnabled) != 0;
            _result.setBrokerageEnabled(_tmpBrokerageEnabled);
            _result.setAlready(_cursor.getInt(_cursorIndexOfAlready));
            _result.setExpiresAlreadyTime(_cursor.getLong(_cursorIndexOfExpiresAlreadyTime));
            if (_cursor.isNull(_cursorIndexOfPickUpStoreId)) {
              _result.setPickUpStoreId(null);
            } else {
              _result.setPickUpStoreId(_cursor.getInt(_cursorIndexOfPickUpStoreId));
            }
            if (_cursor.isNull(_cursorIndexOfUnionid)) {
              _result.setUnionid(null);
            } else {
              _result.setUnionid(_cursor.getString(_cursorIndexOfUnionid));
            }
            if (_cursor.isNull(_cursorIndexOfInsertTime)) {
              _result.setInsertTime(null);
            } else {
              _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.setUpdateTime(null);
            } else {
              _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCustomerList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCustomerList);
            }
            // The customer list is rebuilt through the String-taking transform.
            _result.setCustomerList(__customerConvert.transform(_tmp));
            _result.setWallet(_tmpWallet);
          } else {
            // Missing id: null, so there is no item for this invalidation.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is collected, after the stream no longer
      // needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup by id: emits the user once if found and completes empty if not. It does not
  // react to later table changes.
  @Override
  public Maybe<UserBean> getUserById(final int id) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound when this method is called, so the Maybe queries the id passed here however late it is
    // subscribed.
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null return as completion without a value, which is how a
    // missing id surfaces. No scheduler is applied here, so the query runs on the subscribing
    // thread.
    return Maybe.fromCallable(new Callable<UserBean>() {
      @Override
      @Nullable
      public UserBean call() throws Exception {
        // One cursor read per subscription, closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBrokerageEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "brokerageEnabled");
          final int _cursorIndexOfAlready = CursorUtil.getColumnIndexOrThrow(_cursor, "already");
          final int _cursorIndexOfExpiresAlreadyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAlreadyTime");
          final int _cursorIndexOfPickUpStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpStoreId");
          final int _cursorIndexOfUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "unionid");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCustomerList = CursorUtil.getColumnIndexOrThrow(_cursor, "customerList");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTotalExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExpense");
          final int _cursorIndexOfTotalRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecharge");
          final int _cursorIndexOfFreezePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "freezePrice");
          final int _cursorIndexOfTotalWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWithdraw");
          final UserBean _result;
          // An empty result leaves _result null, which maps to an empty Maybe.
          if (_cursor.moveToFirst()) {
            final UserBean.WalletVO _tmpWallet;
            // The same wallet rule applies here: all seven columns NULL gives a null wallet.
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfTotalExpense) && _cursor.isNull(_cursorIndexOfTotalRecharge) && _cursor.isNull(_cursorIndexOfFreezePrice) && _cursor.isNull(_cursorIndexOfTotalWithdraw)) {
              _tmpWallet = null;
            } else {
              _tmpWallet = new UserBean.WalletVO();
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpWallet.setUserId(null);
              } else {
                _tmpWallet.setUserId(_cursor.getInt(_cursorIndexOfUserId));
              }
              if (_cursor.isNull(_cursorIndexOfUserType)) {
                _tmpWallet.setUserType(null);
              } else {
                _tmpWallet.setUserType(_cursor.getInt(_cursorIndexOfUserType));
              }
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpWallet.setBalance(null);
              } else {
                _tmpWallet.setBalance(_cursor.getInt(_cursorIndexOfBalance));
              }
              if (_cursor.isNull(_cursorIndexOfTotalExpense)) {
                _tmpWallet.setTotalExpense(null);
              } else {
                _tmpWallet.setTotalExpense(_cursor.getInt(_cursorIndexOfTotalExpense));
              }
              if (_cursor.isNull(_cursorIndexOfTotalRecharge)) {
                _tmpWallet.setTotalRecharge(null);
              } else {
                _tmpWallet.setTotalRecharge(_cursor.getInt(_cursorIndexOfTotalRecharge));
              }
              if (_cursor.isNull(_cursorIndexOfFreezePrice)) {
                _tmpWallet.setFreezePrice(null);
              } else {
                _tmpWallet.setFreezePrice(_cursor.getInt(_cursorIndexOfFreezePrice));
              }
              if (_cursor.isNull(_cursorIndexOfTotalWithdraw)) {
                _tmpWallet.setTotalWithdraw(null);
              } else {
                _tmpWallet.setTotalWithdraw(_cursor.getInt(_cursorIndexOfTotalWithdraw));
              }
            }
            // Field-by-field mapping identical to the two streaming reads; a change to one mapper
            // has to be copied to all four.
            _result = new UserBean();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _result.setNickname(null);
            } else {
              _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.setAvatar(null);
            } else {
              _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _result.setMobile(null);
            } else {
              _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            }
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            _result.setPoint(_cursor.getInt(_cursorIndexOfPoint));
            _result.setExperience(_cursor.getInt(_cursorIndexOfExperience));
            _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final boolean _tmpBrokerageEnabled;
            _tmpBrokerageEnabled = _cursor.getInt(_cursorIndexOfBrokerageEnabled) != 0;
            _result.setBrokerageEnabled(_tmpBrokerageEnabled);
            _result.setAlready(_cursor.getInt(_cursorIndexOfAlready));
            _result.setExpiresAlreadyTime(_cursor.getLong(_cursorIndexOfExpiresAlreadyTime));
            if (_cursor.isNull(_cursorIndexOfPickUpStoreId)) {
              _result.setPickUpStoreId(null);
            } else {
              _result.setPickUpStoreId(_cursor.getInt(_cursorIndexOfPickUpStoreId));
            }
            if (_cursor.isNull(_cursorIndexOfUnionid)) {
              _result.setUnionid(null);
            } else {
              _result.setUnionid(_cursor.getString(_cursorIndexOfUnionid));
            }
            if (_cursor.isNull(_cursorIndexOfInsertTime)) {
              _result.setInsertTime(null);
            } else {
              _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.setUpdateTime(null);
            } else {
              _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCustomerList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCustomerList);
            }
            _result.setCustomerList(__customerConvert.transform(_tmp));
            _result.setWallet(_tmpWallet);
          } else {
            // A null return here means subscribers get onComplete without onSuccess.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is collected. Re-subscribing the same Maybe
      // before then reuses the bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the most recently updated user. It fails instead of returning nothing when
  // the table is empty.
  @Override
  public Single<UserBean> getCurrentUserSingle() {
    // Same ordering rule as getCurrentUserObservable: highest updateTime first, NULL times last.
    final String _sql = "SELECT * FROM user ORDER BY updateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on subscription and turns any exception it throws into
    // onError.
    return RxRoom.createSingle(new Callable<UserBean>() {
      @Override
      @Nullable
      public UserBean call() throws Exception {
        // A single query per subscription, with no re-run on table changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBrokerageEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "brokerageEnabled");
          final int _cursorIndexOfAlready = CursorUtil.getColumnIndexOrThrow(_cursor, "already");
          final int _cursorIndexOfExpiresAlreadyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAlreadyTime");
          final int _cursorIndexOfPickUpStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpStoreId");
          final int _cursorIndexOfUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "unionid");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCustomerList = CursorUtil.getColumnIndexOrThrow(_cursor, "customerList");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTotalExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExpense");
          final int _cursorIndexOfTotalRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecharge");
          final int _cursorIndexOfFreezePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "freezePrice");
          final int _cursorIndexOfTotalWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWithdraw");
          final UserBean _result;
          // A false result here leads to the empty-set error below rather than a null success.
          if (_cursor.moveToFirst()) {
            final UserBean.WalletVO _tmpWallet;
            // The wallet is built by the same all-NULL test used in the other three readers.
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfTotalExpense) && _cursor.isNull(_cursorIndexOfTotalRecharge) && _cursor.isNull(_cursorIndexOfFreezePrice) && _cursor.isNull(_cursorIndexOfTotalWithdraw)) {
              _tmpWallet = null;
            } else {
              _tmpWallet = new UserBean.WalletVO();
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpWallet.setUserId(null);
              } else {
                _tmpWallet.setUserId(_cursor.getInt(_cursorIndexOfUserId));
              }
              if (_cursor.isNull(_cursorIndexOfUserType)) {
                _tmpWallet.setUserType(null);
              } else {
                _tmpWallet.setUserType(_cursor.getInt(_cursorIndexOfUserType));
              }
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpWallet.setBalance(null);
              } else {
                _tmpWallet.setBalance(_cursor.getInt(_cursorIndexOfBalance));
              }
              if (_cursor.isNull(_cursorIndexOfTotalExpense)) {
                _tmpWallet.setTotalExpense(null);
              } else {
                _tmpWallet.setTotalExpense(_cursor.getInt(_cursorIndexOfTotalExpense));
              }
              if (_cursor.isNull(_cursorIndexOfTotalRecharge)) {
                _tmpWallet.setTotalRecharge(null);
              } else {
                _tmpWallet.setTotalRecharge(_cursor.getInt(_cursorIndexOfTotalRecharge));
              }
              if (_cursor.isNull(_cursorIndexOfFreezePrice)) {
                _tmpWallet.setFreezePrice(null);
              } else {
                _tmpWallet.setFreezePrice(_cursor.getInt(_cursorIndexOfFreezePrice));
              }
              if (_cursor.isNull(_cursorIndexOfTotalWithdraw)) {
                _tmpWallet.setTotalWithdraw(null);
              } else {
                _tmpWallet.setTotalWithdraw(_cursor.getInt(_cursorIndexOfTotalWithdraw));
              }
            }
            // The bean is populated only once a row exists, so a successful Single always carries
            // a non-null UserBean.
            _result = new UserBean();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _result.setNickname(null);
            } else {
              _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.setAvatar(null);
            } else {
              _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _result.setMobile(null);
            } else {
              _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            }
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            _result.setPoint(_cursor.getInt(_cursorIndexOfPoint));
            _result.setExperience(_cursor.getInt(_cursorIndexOfExperience));
            _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            final boolean _tmpBrokerageEnabled;
            _tmpBrokerageEnabled = _cursor.getInt(_cursorIndexOfBrokerageEnabled) != 0;
            _result.setBrokerageEnabled(_tmpBrokerageEnabled);
            _result.setAlready(_cursor.getInt(_cursorIndexOfAlready));
            _result.setExpiresAlreadyTime(_cursor.getLong(_cursorIndexOfExpiresAlreadyTime));
            if (_cursor.isNull(_cursorIndexOfPickUpStoreId)) {
              _result.setPickUpStoreId(null);
            } else {
              _result.setPickUpStoreId(_cursor.getInt(_cursorIndexOfPickUpStoreId));
            }
            if (_cursor.isNull(_cursorIndexOfUnionid)) {
              _result.setUnionid(null);
            } else {
              _result.setUnionid(_cursor.getString(_cursorIndexOfUnionid));
            }
            if (_cursor.isNull(_cursorIndexOfInsertTime)) {
              _result.setInsertTime(null);
            } else {
              _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.setUpdateTime(null);
            } else {
              _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            }
            // Same NULL-to-null step before conversion as in the other readers.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCustomerList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCustomerList);
            }
            _result.setCustomerList(__customerConvert.transform(_tmp));
            _result.setWallet(_tmpWallet);
          } else {
            // Null is held only long enough to be rejected by the check below.
            _result = null;
          }
          // A Single cannot succeed with null, so an empty table becomes an
          // EmptyResultSetException carrying the SQL text. Callers reading right after clear() see
          // this error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed before the error propagates, because the throw happens inside
          // this try.
          _cursor.close();
        }
      }

      // Pool release is deferred until the callable is collected, as in the other reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
