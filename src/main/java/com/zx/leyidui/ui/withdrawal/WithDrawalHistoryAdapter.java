/*
 * Paging adapter that binds each withdrawal record to a row showing its amount, creation time and
 * a colored status label. WithDrawalRecordCompare lets the adapter's diffing match records by id
 * and rebind a row only when the status, price or creation time has changed. onBindViewHolder
 * returns early for a null item, which the adapter's getItem may return for a position that has
 * not loaded yet.
 */
package com.zx.leyidui.ui.withdrawal;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.bean.order.WithDrawalRecord;
import com.zx.leyidui.databinding.LayoutWithdrawalRecordBinding;
import com.zx.leyidui.util.DateUtils;
import com.zx.leyidui.util.MoneyUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class WithDrawalHistoryAdapter extends PagingDataAdapter<WithDrawalRecord.ListVO, WithDrawalHistoryAdapter.ViewHolder> {
    public WithDrawalHistoryAdapter() {
        // Every diff between page lists goes through this comparator.
        super(new WithDrawalRecordCompare());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutWithdrawalRecordBinding binding;

        public ViewHolder(@NonNull LayoutWithdrawalRecordBinding binding) {
            super(binding.getRoot());
            // Kept so onBindViewHolder can reach the row's views without looking them up.
            this.binding = binding;
        }
    }

    public static class WithDrawalRecordCompare extends DiffUtil.ItemCallback<WithDrawalRecord.ListVO> {
        @Override
        public boolean areItemsTheSame(@NonNull WithDrawalRecord.ListVO oldItem, @NonNull WithDrawalRecord.ListVO newItem) {
            // Records with the same id are treated as the same row, so a changed record updates in
            // place instead of being removed and inserted.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull WithDrawalRecord.ListVO oldItem, @NonNull WithDrawalRecord.ListVO newItem) {
            // Only these three fields decide whether a row is redrawn; a change in any other field
            // leaves the old binding on screen.
            return Objects.equals(oldItem.getStatus(), newItem.getStatus())
                    && Objects.equals(oldItem.getPrice(), newItem.getPrice())
                    && Objects.equals(oldItem.getCreateTime(), newItem.getCreateTime());
        }
    }

    @NonNull
    @Override
    public WithDrawalHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutWithdrawalRecordBinding binding = LayoutWithdrawalRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WithDrawalHistoryAdapter.ViewHolder(binding);
    }

    /**
     * Parsed once per adapter instance and reused on every bind.
     */
    private final int STATUS_ING = android.graphics.Color.parseColor("#FF9B37");//审核中
    private final int STATUS_SUCCESS = android.graphics.Color.parseColor("#B0D300");
    private final int STATUS_FAIL = android.graphics.Color.parseColor("#F33535");

    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    @Override
    public void onBindViewHolder(@NonNull WithDrawalHistoryAdapter.ViewHolder holder, int position) {
        WithDrawalRecord.ListVO listVO = getItem(position);
        if (listVO == null) {
            return;
        }

        // Price and creation time are unboxed here, so both must be non-null for every record that
        // is bound.
        holder.binding.tvMoney.setText(String.format("提现%s元", MoneyUtil.formart2Y(listVO.getPrice().intValue())));
        holder.binding.tvTime.setText(DateUtils.formart(listVO.getCreateTime().longValue()));

        //状态：0=审核中，10=审核通过，11=提现成功，20 或 21=提现失败
        switch (listVO.getStatus()) {
            // A status outside the listed cases matches no branch, so the row keeps the text and
            // color left from whatever record it showed before.
            case 0 -> {
                holder.binding.tvStatus.setText("审核中");
                holder.binding.tvStatus.setTextColor(STATUS_ING);
            }
            case 10 -> {
                holder.binding.tvStatus.setText("审核通过");
                holder.binding.tvStatus.setTextColor(STATUS_SUCCESS);
            }
            case 11 -> {
                holder.binding.tvStatus.setText("提现成功");
                holder.binding.tvStatus.setTextColor(STATUS_SUCCESS);
            }
            case 20, 21 -> {
                holder.binding.tvStatus.setText("提现失败");
                holder.binding.tvStatus.setTextColor(STATUS_FAIL);
            }
        }
    }
}
