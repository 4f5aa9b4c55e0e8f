package com.zx.leyidui.data.local.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "search_history": one row per keyword. The timestamp is the time of the last search
 * with that keyword, so the newest searches sort first.
 */
@Entity(tableName = "search_history")
public class SearchHistory {
    @PrimaryKey
    @NonNull
    private String keyword;

    private long timestamp;

    /**
     * A new record is stamped with the current time.
     */
    public SearchHistory(@NonNull String keyword) {
        this.keyword = keyword;
        this.timestamp = System.currentTimeMillis();
    }

    @NonNull
    public String getKeyword() {
        return keyword;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setKeyword(@NonNull String keyword) {
        this.keyword = keyword;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
