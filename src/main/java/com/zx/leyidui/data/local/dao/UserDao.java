/*
 * Declares Room operations on the user table: insert, update and a full clear, plus reads of
 * either the newest row by updateTime or one row by id. The RxJava return type chosen for each
 * read decides whether it emits once or keeps watching the table.
 */
package com.zx.leyidui.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zx.leyidui.data.local.bean.UserBean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The signed-in user's cached profile. UserDao_Impl implements it.
 */
@Dao
public interface UserDao {
    /**
     * No conflict strategy is set, so Room's default abort applies and inserting an existing
     * primary key fails the Completable.
     */
    @Insert
    Completable insert(UserBean userDto);

    @Update
    Completable update(UserBean userDto);

    @Query("DELETE FROM user")
    Completable clear();

    /**
     * The most recently updated user; emits again whenever the user table changes.
     */
    @Query("SELECT * FROM user ORDER BY updateTime DESC LIMIT 1")
    Observable<UserBean> getCurrentUserObservable();

    /**
     * Runs the same query as the Observable form but emits once. On an empty table Room fails the
     * Single instead of emitting.
     */
    @Query("SELECT * FROM user ORDER BY updateTime DESC LIMIT 1")
    Single<UserBean> getCurrentUserSingle();

    /**
     * Keeps emitting as the user table changes, for the row with this id.
     */
    @Query("SELECT * FROM user WHERE id = :id")
    Flowable<UserBean> watchUserById(int id);

    /**
     * Completes without a value when no row has this id, unlike the Single read.
     */
    @Query("SELECT * FROM user WHERE id = :id")
    Maybe<UserBean> getUserById(int id);
}
