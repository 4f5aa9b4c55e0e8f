/*
 * Row that holds the flip card strip and a flip button, both of which call the listener's
 * onFlipCard. setFlipCount and update only store values in the inner FlipCardItemAdapter; they
 * take effect when onBind refreshes it, so they must be called before binding.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.databinding.FlipCardRecyclerItemBinding;

import java.util.List;

public class FlipCardViewHolder extends IntegralBaseViewHolder {
    private final FlipCardItemAdapter flipCardItemAdapter;

    public FlipCardViewHolder(@NonNull FlipCardRecyclerItemBinding binding, IntegralAdapter.ClickListener listener) {
        super(binding.getRoot());
        // A grid with one span laid out horizontally gives a single row of cards that scrolls
        // sideways.
        binding.recycler.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        flipCardItemAdapter = new FlipCardItemAdapter(0, listener);
        binding.recycler.setAdapter(flipCardItemAdapter);
        binding.flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFlipCard();
                }
            }
        });
    }

    @Override
    public void onBind(Context context, int position) {
        flipCardItemAdapter.notifyDataSetChanged();
    }

    /**
     * The value is unboxed on the way in, so it must not be null.
     */
    public void setFlipCount(Integer data) {
        flipCardItemAdapter.setFlipCardCount(data);
    }

    public void update(List<PointRecordWithBizType.ListVO> listVOS) {
        flipCardItemAdapter.setListVOS(listVOS);
    }
}
