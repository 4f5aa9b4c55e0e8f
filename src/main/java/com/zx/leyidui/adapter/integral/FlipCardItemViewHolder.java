/*
 * Draws one flip card in one of three states, chosen by comparing its position with the number of
 * cards already flipped. Obtained cards show their earned points, the next card is clickable and
 * calls onFlipCard, and later cards show a lock. setData must run before onBind, as
 * FlipCardItemAdapter does.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zx.leyidui.R;
import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.databinding.FlipCardItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FlipCardItemViewHolder extends IntegralBaseViewHolder {
    private final FlipCardItemBinding binding;
    private final IntegralAdapter.ClickListener listener;
    private List<PointRecordWithBizType.ListVO> listVOS = new ArrayList<>();
    private int watchedAdSize;

    public FlipCardItemViewHolder(@NonNull FlipCardItemBinding binding, IntegralAdapter.ClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onBind(Context context, int position) {
        // Cleared first because the holder is reused; otherwise a card that was once the next card
        // would stay clickable in the locked or obtained state.
        binding.getRoot().setOnClickListener(null);
        // Example with 2 flipped: positions 0 and 1 are obtained, position 2 is the next card, and
        // 3 and up are locked.
        if (watchedAdSize == position) {
            binding.im.setImageResource(R.mipmap.flip_card_now);
            binding.point.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFlipCard();
                    }
                }
            });
        } else if (watchedAdSize < position) {
            binding.im.setImageResource(R.mipmap.flip_card_lock);
            binding.point.setVisibility(View.GONE);
        } else {
            binding.im.setImageResource(R.mipmap.flip_card_obtained);
            binding.point.setVisibility(View.VISIBLE);
            // Here position is below watchedAdSize, which is the list size, so the index is in
            // range.
            binding.point.setText(listVOS.get(position).getPoint() + "积分");
        }
    }

    public void setData(List<PointRecordWithBizType.ListVO> listVO, int watchedAdSize) {
        this.listVOS = listVO;
        this.watchedAdSize = watchedAdSize;
    }
}
