/*
 * Shows the second summary header: the paid, settled and unsettled amounts from the revenue item,
 * each formatted by Percent2Yuan. Other item variants leave the header unchanged.
 */
package com.zx.leyidui.adapter.writeoffrecord;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.WriteOffRecordHeader2Binding;
import com.zx.leyidui.model.WriteOffRecordItem;
import com.zx.leyidui.model.Percent2Yuan;

public class WriteOffRecordViewHolder2 extends WriteOffBaseViewHolder {
    private WriteOffRecordHeader2Binding binding;

    public WriteOffRecordViewHolder2(@NonNull WriteOffRecordHeader2Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void binding(WriteOffRecordItem dataItem, int position) {
        if (dataItem instanceof WriteOffRecordItem.RevenueItem) {
            WriteOffRecordItem.RevenueItem item = ((WriteOffRecordItem.RevenueItem) dataItem);

            setData(item.getData().getPayPrice(), item.getData().getSettlePayPrice(), item.getData().getUnSettlePayPrice());
        }
    }

    /**
     * Amounts come in fen and are shown in yuan (1999 → "19.99"), with no currency sign.
     */
    public void setData(int payPrice, int settlePayPrice, int unSettlePayPrice) {
        // Concatenation turns the Percent2Yuan object into its string form, which setText needs as
        // a CharSequence.
        binding.payPrice.setText(new Percent2Yuan(payPrice) + "");
        binding.settlePayPrice.setText(new Percent2Yuan(settlePayPrice) + "");
        binding.unSettlePayPrice.setText(new Percent2Yuan(unSettlePayPrice) + "");
    }
}
