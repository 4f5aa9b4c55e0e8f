package com.zx.leyidui.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zx.leyidui.data.local.bean.SearchHistory;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * Search keywords, newest first. findByKeyword fails with EmptyResultSetException for an unknown
 * keyword, which the search page takes as "insert a new record".
 */
@Dao
public interface SearchHistoryDao {
    @Query("SELECT * FROM search_history ORDER BY timestamp DESC")
    Flowable<List<SearchHistory>> getAll();

    @Query("SELECT * FROM search_history WHERE keyword = :keyword")
    Single<SearchHistory> findByKeyword(String keyword);

    @Query("UPDATE search_history SET timestamp = :timestamp WHERE keyword = :keyword")
    Completable updateTimestamp(String keyword, long timestamp);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(SearchHistory searchHistory);

    @Query("DELETE FROM search_history WHERE keyword = :keyword")
    Completable deleteByKeyword(String keyword);
}
