/*
 * Row that hosts a nested horizontal RecyclerView of lottery entries, set up once when the holder
 * is created; onBind changes nothing.
 */
package com.zx.leyidui.adapter.integral;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.LotteryRecyclerItemBinding;

public class LotteryViewHolder extends IntegralBaseViewHolder {
    private LotteryRecyclerItemBinding binding;

    public LotteryViewHolder(@NonNull LotteryRecyclerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // A GridLayoutManager with one span and horizontal orientation lays the items out in a
        // single scrolling row.
        binding.recycler.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 1, RecyclerView.HORIZONTAL, false));
        LotteryItemAdapter adapter = new LotteryItemAdapter();
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onBind(Context context, int position) {
    }
}
