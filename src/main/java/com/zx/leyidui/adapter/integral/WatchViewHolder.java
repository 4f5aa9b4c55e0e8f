/*
 * Row holding the watch-ad strip and a watch-video button; both tap paths call the listener's
 * onClickWatchAd. Callers pass the slot count through setWatchCount and the records through
 * update, then onBind refreshes the nested adapter so the strip shows them.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.databinding.WatchRecyclerItemBinding;

import java.util.List;

public class WatchViewHolder extends IntegralBaseViewHolder {
    private static final String TAG = "WatchViewHolder";

    private final WatchItemAdapter watchItemAdapter;

    public WatchViewHolder(@NonNull WatchRecyclerItemBinding binding, IntegralAdapter.ClickListener listener) {
        super(binding.getRoot());
        binding.recycler.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 1, RecyclerView.HORIZONTAL, false));

        // Starts with zero slots, so the strip is empty until setWatchCount runs.
        watchItemAdapter = new WatchItemAdapter(0, listener);
        binding.recycler.setAdapter(watchItemAdapter);
        binding.watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onClickWatchAd();
            }
        });

    }

    @Override
    public void onBind(final Context context, int position) {
        // Forces every slot to rebind with the current count and records.
        watchItemAdapter.notifyDataSetChanged();
    }


    /**
     * The Integer is unboxed to int, so passing null throws.
     */
    public void setWatchCount(Integer data) {
        watchItemAdapter.setWatchAdCount(data);
    }

    public void update(List<PointRecordWithBizType.ListVO> listVOS) {
        watchItemAdapter.setListVOS(listVOS);
    }
}
