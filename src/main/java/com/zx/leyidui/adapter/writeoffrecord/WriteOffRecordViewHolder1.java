/*
 * Shows the first summary header: total, today's and yesterday's write-off counts taken from the
 * revenue item. Any other item variant leaves the header unchanged.
 */
package com.zx.leyidui.adapter.writeoffrecord;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.WriteOffRecordHeader1Binding;
import com.zx.leyidui.model.WriteOffRecordItem;

public class WriteOffRecordViewHolder1 extends WriteOffBaseViewHolder {
    private WriteOffRecordHeader1Binding binding;

    public WriteOffRecordViewHolder1(@NonNull WriteOffRecordHeader1Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void binding(WriteOffRecordItem dataItem, int position) {
        if (dataItem instanceof WriteOffRecordItem.RevenueItem) {
            WriteOffRecordItem.RevenueItem item = ((WriteOffRecordItem.RevenueItem) dataItem);
            setData(item.getData().getCheckCount(), item.getData().getCheckCountToDay(), item.getData().getCheckCountYesTerDay());
        }
    }

    /**
     * Appending "" passes a string to setText, because a bare int would be taken as a string
     * resource id.
     */
    public void setData(int checkCount, int checkCountToday, int checkCountYesterday) {
        binding.checkCount.setText(checkCount + "");
        binding.checkCountToday.setText(checkCountToday + "");
        binding.checkCountYesterday.setText(checkCountYesterday + "");
    }
}
