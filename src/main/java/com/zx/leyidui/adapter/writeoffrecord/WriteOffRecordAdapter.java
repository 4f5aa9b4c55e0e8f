/*
 * Pages write-off records into a list with two summary headers followed by record rows. The first
 * paged item feeds both headers, and each later item n becomes the body row at position n + 1.
 * getItemViewType gives the header types to positions 0 and 1 and the body type to the rest.
 * onCreateViewHolder reuses a cached holder for each header.
 */
package com.zx.leyidui.adapter.writeoffrecord;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;

import com.zx.leyidui.databinding.WriteOffRecordHeader1Binding;
import com.zx.leyidui.databinding.WriteOffRecordHeader2Binding;
import com.zx.leyidui.databinding.WriteOffRecordItemBinding;
import com.zx.leyidui.model.WriteOffRecordItem;

public class WriteOffRecordAdapter extends PagingDataAdapter<WriteOffRecordItem, WriteOffBaseViewHolder> {

    public static final int TYPE_HEADER1 = 1;
    public static final int TYPE_HEADER2 = 2;
    public static final int TYPE_BODY = 3;
    /**
     * Each header type is inflated once and its holder returned on later requests, unless that
     * holder is still attached to the list (as during a change animation); then a new one is made.
     */
    private WriteOffRecordViewHolder1 holder1;
    private WriteOffRecordViewHolder2 holder2;

    @Override
    public void onBindViewHolder(@NonNull WriteOffBaseViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_HEADER1:
                holder.binding(getItem(0), holder.getLayoutPosition());
                break;
            case TYPE_HEADER2:
                holder.binding(getItem(0), holder.getLayoutPosition());
                break;
            case TYPE_BODY:
                holder.binding(getItem(position - 1), holder.getLayoutPosition());
                break;
        }
    }

    @NonNull
    @Override
    public WriteOffBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Full-width, content-height params that replace whatever params the inflated roots carry.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (viewType) {
            case TYPE_HEADER1:
                if (holder1 == null || holder1.itemView.getParent() != null) {
                    WriteOffRecordHeader1Binding binding1 = WriteOffRecordHeader1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    binding1.getRoot().setLayoutParams(layoutParams);
                    holder1 = new WriteOffRecordViewHolder1(binding1);
                }
                return holder1;
            case TYPE_HEADER2:
                if (holder2 == null || holder2.itemView.getParent() != null) {
                    WriteOffRecordHeader2Binding binding2 = WriteOffRecordHeader2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    binding2.getRoot().setLayoutParams(layoutParams);
                    holder2 = new WriteOffRecordViewHolder2(binding2);
                }
                return holder2;
            case TYPE_BODY:
                WriteOffRecordItemBinding binding = WriteOffRecordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.getRoot().setLayoutParams(layoutParams);
                return new WriteOffRecordViewHolder(binding);

        }
        return null;
    }

    public WriteOffRecordAdapter() {
        super(WriteOffRecordItem.COMPARATOR);
    }

    @Override
    public int getItemCount() {
        // With n paged items there are two headers and n - 1 records, so n + 1 rows; for example,
        // 5 items give 6 rows. An empty list shows nothing, not even the headers.
        int count = super.getItemCount();
        if (count == 0)
            return 0;
        // A single item shows both headers and no record rows.
        if (count == 1) {
            return 2;
        }
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER1;
        } else if (position == 1) {
            return TYPE_HEADER2;
        } else {
            return TYPE_BODY;
        }
    }
}
