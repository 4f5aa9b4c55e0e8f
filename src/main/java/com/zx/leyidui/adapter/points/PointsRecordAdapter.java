/*
 * Shows a paged list of point records, each row with a title, a creation time and a signed,
 * colored point amount. Paging supplies items through getItem, and PointsRecordCompare lets the
 * paging diff match rows by id and decide whether a matched row must be redrawn. The date
 * formatter and the two colors are built once per adapter and reused by every bind.
 */
package com.zx.leyidui.adapter.points;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.databinding.PointsItemBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PointsRecordAdapter extends PagingDataAdapter<PointRecordWithBizType.ListVO, PointsRecordAdapter.ViewHolder> {
    /**
     * Minute precision, so seconds are never shown in the time column.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final int addPointColor = Color.parseColor("#B0D300");
    private final int decreasePointColor = Color.parseColor("#F33535");

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItem returns null for a placeholder that Paging has not loaded yet; binding then
        // stops and leaves the row's views as they were.
        PointRecordWithBizType.ListVO model = getItem(position);
        if (model == null) {
            return;
        }

        holder.getBinding().textView.setText(model.getTitle());
        holder.getBinding().time.setText(sdf.format(model.getCreateTime()));
        // Amounts below 1 use the decrease color with no prefix, so -5 shows "-5积分" and 0 shows
        // "0积分", while 3 shows "+3积分" in the add color.
        if (model.getPoint() < 1) {
            holder.getBinding().point.setTextColor(decreasePointColor);
            holder.getBinding().point.setText(model.getPoint() + "积分");
        } else {
            holder.getBinding().point.setTextColor(addPointColor);
            holder.getBinding().point.setText("+" + model.getPoint() + "积分");
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PointsItemBinding binding = PointsItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }


    public PointsRecordAdapter() {
        super(new PointsRecordCompare());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final PointsItemBinding binding;

        public PointsItemBinding getBinding() {
            return binding;
        }

        public ViewHolder(@NonNull PointsItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class PointsRecordCompare extends DiffUtil.ItemCallback<PointRecordWithBizType.ListVO> {
        @Override
        public boolean areItemsTheSame(@NonNull PointRecordWithBizType.ListVO oldItem, @NonNull PointRecordWithBizType.ListVO newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PointRecordWithBizType.ListVO oldItem, @NonNull PointRecordWithBizType.ListVO newItem) {
            // Only the point amount is compared, so a matched record whose title or time changed
            // while its points stayed equal is not rebound.
            return newItem.getPoint() == oldItem.getPoint();
        }
    }
}
