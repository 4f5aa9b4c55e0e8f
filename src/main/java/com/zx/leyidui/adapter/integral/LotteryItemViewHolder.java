/*
 * Holds the inflated LotteryItemBinding for one row of LotteryItemAdapter, with the binding's root
 * as the holder's item view.
 */
package com.zx.leyidui.adapter.integral;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.LotteryItemBinding;

public class LotteryItemViewHolder extends RecyclerView.ViewHolder {
    private LotteryItemBinding binding;

    public LotteryItemViewHolder(@NonNull LotteryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
