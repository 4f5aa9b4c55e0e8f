/*
 * Common base for write-off record rows, so the paging adapter can bind any row through binding
 * with a data item and its layout position.
 */
package com.zx.leyidui.adapter.writeoffrecord;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.model.WriteOffRecordItem;

public abstract class WriteOffBaseViewHolder extends RecyclerView.ViewHolder {
    public WriteOffBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void binding(WriteOffRecordItem dataItem, int position);
}
