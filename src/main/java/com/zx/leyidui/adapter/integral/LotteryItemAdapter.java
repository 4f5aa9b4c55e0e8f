/*
 * Supplies a fixed four rows of LotteryItemBinding layouts; binding sets no data, so each row
 * shows its layout exactly as inflated.
 */
package com.zx.leyidui.adapter.integral;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.LotteryItemBinding;

public class LotteryItemAdapter extends RecyclerView.Adapter<LotteryItemViewHolder> {
    @NonNull
    @Override
    public LotteryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LotteryItemViewHolder(LotteryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LotteryItemViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the nested list always holds exactly four
        // entries.
        return 4;
    }
}
