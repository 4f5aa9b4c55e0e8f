/*
 * Inner adapter for a row of flip cards: it shows a set number of cards and gives every card the
 * list of point records already earned. The size of that list is used as the number of cards
 * flipped so far, which decides each card's state in FlipCardItemViewHolder.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.databinding.FlipCardItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FlipCardItemAdapter extends RecyclerView.Adapter<FlipCardItemViewHolder> {
    private int flipCardCount;
    private List<PointRecordWithBizType.ListVO> listVOS = new ArrayList<>();
    private final IntegralAdapter.ClickListener listener;

    public FlipCardItemAdapter(int flipCardCount, IntegralAdapter.ClickListener listener) {
        this.flipCardCount = flipCardCount;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count comes from setFlipCardCount, not from the records, so cards beyond the records
        // still appear.
        return flipCardCount;
    }

    @Override
    public void onBindViewHolder(@NonNull FlipCardItemViewHolder holder, int position) {
        holder.setData(listVOS, listVOS.size());
        holder.onBind(holder.itemView.getContext(), position);
    }

    @NonNull
    @Override
    public FlipCardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlipCardItemViewHolder(FlipCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    public void setFlipCardCount(int flipCardCount) {
        // Neither setter notifies the adapter; the owner must call notifyDataSetChanged afterwards
        // for a change to show, and the list passed to setListVOS must not be null.
        this.flipCardCount = flipCardCount;
    }

    public void setListVOS(List<PointRecordWithBizType.ListVO> listVOS) {
        this.listVOS = listVOS;
    }
}
