/*
 * Declares the Room queries over the address table, each returned as an RxJava type: writes as
 * Completable, whole-table reads as Observable, Flowable or Single, and single-row or id lookups
 * as Flowable or Maybe. Clearing and refilling are two separate calls, so a caller that replaces
 * the list chains deleteAll before insertAll.
 */
package com.zx.leyidui.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zx.leyidui.data.local.bean.AddressBean;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Local copy of the user's delivery addresses, replaced whole from the server list. The default
 * address is the row with defaultStatus set; the first address is any one row.
 */
@Dao
public interface AddressDao {
    /**
     * Empties the whole table; nothing runs until the Completable is subscribed.
     */
    @Query("DELETE FROM address")
    Completable deleteAll();

    /**
     * A bean whose id is already stored overwrites that row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<AddressBean> addressBeans);

    @Query("SELECT * FROM address")
    Observable<List<AddressBean>> getAllAddressObservable();

    @Query("SELECT * FROM address")
    Flowable<List<AddressBean>> getAllAddressFlowable();

    @Query("SELECT * FROM address")
    Single<List<AddressBean>> getAllAddressSingle();

    /**
     * A null or unknown id matches no row, so the Flowable then emits nothing.
     */
    @Query("SELECT * FROM address WHERE id = :id")
    Flowable<AddressBean> getAddressWithIdFlow(Integer id);

    @Query("SELECT * FROM address WHERE defaultStatus = 1 LIMIT 1")
    Flowable<AddressBean> getDefaultAddressFlow();

    @Query("SELECT * FROM address LIMIT 1")
    Flowable<AddressBean> getFirstAddressFlow();

    @Query("SELECT * FROM address WHERE defaultStatus = 1 LIMIT 1")
    Maybe<AddressBean> getDefaultAddressMaybe();

    @Query("SELECT * FROM address LIMIT 1")
    Maybe<AddressBean> getFirstAddressMaybe();

    /**
     * Yields only the id, for callers that need no other column.
     */
    @Query("SELECT id FROM address WHERE defaultStatus = 1 LIMIT 1")
    Maybe<Integer> getDefaultAddressId();

    @Query("SELECT id FROM address LIMIT 1")
    Maybe<Integer> getFirstAddressId();
}
