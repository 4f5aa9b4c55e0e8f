/*
 * Wraps write-off records and revenue records as items of one list type and supplies the DiffUtil
 * callback used to compare them in a RecyclerView. Each subclass holds one final data object, and
 * equality means identity of that object, which drives both DiffUtil checks.
 */
package com.zx.leyidui.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.zx.leyidui.bean.storerevenue.StoreRevenueVo;
import com.zx.leyidui.bean.storerevenue.StoreWriteOffRecord;

/**
 * 核销记录、收益记录Item
 */
public abstract class WriteOffRecordItem {


    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public static class WriteOffItem extends WriteOffRecordItem {
        private final StoreWriteOffRecord.ListVO data;

        public WriteOffItem(StoreWriteOffRecord.ListVO data) {
            this.data = data;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // A WriteOffItem never equals a RevenueItem or null. Two WriteOffItems are equal only
            // when they wrap the very same ListVO instance, not merely equal data.
            if (!(obj instanceof WriteOffItem)) {
                return false;
            }
            return this.data == ((WriteOffItem) obj).data;
        }

        public StoreWriteOffRecord.ListVO getData() {
            return data;
        }
    }

    public static class RevenueItem extends WriteOffRecordItem {
        private final StoreRevenueVo data;

        public RevenueItem(StoreRevenueVo data) {
            this.data = data;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // The same identity rule applies here: only RevenueItems that share one StoreRevenueVo
            // instance are equal.
            if (!(obj instanceof RevenueItem)) {
                return false;
            }
            return this.data == ((RevenueItem) obj).data;
        }

        public StoreRevenueVo getData() {
            return data;
        }
    }

    /**
     * Both checks use equals, so an item counts as the same only when it wraps the same data
     * object. A refreshed list built from new objects with identical contents makes DiffUtil treat
     * every row as removed and re-added.
     */
    public static final DiffUtil.ItemCallback<WriteOffRecordItem> COMPARATOR = new DiffUtil.ItemCallback<WriteOffRecordItem>() {
        @Override
        public boolean areContentsTheSame(@NonNull WriteOffRecordItem oldItem, @NonNull WriteOffRecordItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull WriteOffRecordItem oldItem, @NonNull WriteOffRecordItem newItem) {
            return oldItem.equals(newItem);
        }
    };
}
