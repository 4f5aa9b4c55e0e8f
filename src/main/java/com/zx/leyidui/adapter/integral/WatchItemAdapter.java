/*
 * Supplies the slots of the watch-ad strip. The slot count comes from watchAdCount, not from the
 * records list, and every holder gets the whole list so it can pick its own entry by position.
 * Neither setter notifies; WatchViewHolder.onBind refreshes the adapter after both are set.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.databinding.IntergralWatchItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * WatchItemAdapter
 * 创建integral列表视频记录视图
 * 数据更新逻辑
 */
public class WatchItemAdapter extends RecyclerView.Adapter<WatchItemViewHolder> {
    private List<PointRecordWithBizType.ListVO> listVOS = new ArrayList<>();
    private final IntegralAdapter.ClickListener listener;
    /**
     * Number of slots shown; slots past the record count become placeholders.
     */
    private int watchAdCount;

    @NonNull
    @Override
    public WatchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WatchItemViewHolder(IntergralWatchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    public WatchItemAdapter(int watchAdCount, IntegralAdapter.ClickListener listener) {
        this.watchAdCount = watchAdCount;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull WatchItemViewHolder holder, int position) {
        // Example: 5 slots and 2 records give earned points at positions 0 and 1, a tappable slot
        // at 2, and plain placeholders at 3 and 4.
        holder.setData(listVOS);
        holder.onBind(holder.itemView.getContext(), position);
    }

    @Override
    public int getItemCount() {
        return watchAdCount;
    }


    public void setListVOS(List<PointRecordWithBizType.ListVO> listVOS) {
        this.listVOS = listVOS;
    }

    public void setWatchAdCount(int watchAdCount) {
        this.watchAdCount = watchAdCount;
    }
}
