/*
 * Binds one write-off record row: order number, count, product name, status text, settled amount,
 * creation time, the item's property names and a product image with rounded corners loaded by
 * Glide. Only the record variant of WriteOffRecordItem is drawn. Other variants, and records with
 * no data, leave the row as it was.
 */
package com.zx.leyidui.adapter.writeoffrecord;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.storerevenue.StoreWriteOffRecord;
import com.zx.leyidui.databinding.WriteOffRecordItemBinding;
import com.zx.leyidui.model.WriteOffOrderState;
import com.zx.leyidui.model.WriteOffRecordItem;
import com.zx.leyidui.model.Percent2Yuan;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class WriteOffRecordViewHolder extends WriteOffBaseViewHolder {
    /**
     * One formatter shared by all rows. It formats the creation time, given as epoch milliseconds,
     * in the device's default time zone.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private WriteOffRecordItemBinding binding;

    public WriteOffRecordViewHolder(@NonNull WriteOffRecordItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void binding(WriteOffRecordItem dataItem, int position) {
        if (dataItem instanceof WriteOffRecordItem.WriteOffItem) {
            StoreWriteOffRecord.ListVO data = ((WriteOffRecordItem.WriteOffItem) dataItem).getData();
            if (data == null) {
                return;
            }
            binding.orderId.setText("订单号：" + data.getNo());
            binding.writeOffNum.setText("核销数量：" + data.getCheckCount());
            binding.orderName.setText(data.getSpuName());
            binding.state.setText(WriteOffOrderState.valueOf(data.getStatus()).desc);
            // The amount becomes text through the string form of Percent2Yuan, as in the second
            // header.
            binding.b2.setText("结算金额："+new Percent2Yuan(data.getPayPrice()));

            Long createTime = data.getCreateTime();
            // The time text is cleared when no creation time is present.
            if (createTime != null) {
                binding.time.setText(sdf.format(createTime));
            } else {
                binding.time.setText("");
            }

            StoreWriteOffRecord.ListVO.ItemVO item = data.getItem();
            // Without item details, the spec text and image are cleared.
            if (item == null) {
                binding.specification.setText("");
                // Clearing the Glide request stops an earlier load for this recycled row from
                // filling the image later.
                Glide.with(binding.getRoot().getContext()).clear(binding.im);
                binding.im.setImageDrawable(null);
                return;
            }
            // Joins the property value names with single spaces, e.g. "Red" and "XL" become "Red
            // XL". An empty property list clears the text.
            binding.specification.setText(item.getProperties().stream().map(StoreWriteOffRecord.ListVO.ItemVO.PropertiesVO::getValueName).reduce((s, s2) -> s + " " + s2).orElse(""));

            // RoundedCorners takes its radius in pixels, so the corners are 8px at any screen
            // density.
            Glide.with(binding.getRoot().getContext())
                    .load(item.getPicUrl())
                    .transform(new RoundedCorners(8))
                    .into(binding.im);
        }
    }
}
