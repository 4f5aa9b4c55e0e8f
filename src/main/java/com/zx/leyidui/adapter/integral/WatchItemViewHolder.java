/*
 * One slot in the watch-ad strip; onBind compares its position with the number of earned records
 * to choose its look and whether a tap starts an ad.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.points.PointRecordWithBizType;
import com.zx.leyidui.databinding.IntergralWatchItemBinding;

import java.util.ArrayList;
import java.util.List;

public class WatchItemViewHolder extends IntegralBaseViewHolder {

    private List<PointRecordWithBizType.ListVO> data = new ArrayList<>();
    private final IntergralWatchItemBinding binding;
    private final IntegralAdapter.ClickListener listener;

    public WatchItemViewHolder(@NonNull IntergralWatchItemBinding binding, IntegralAdapter.ClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
    /**
     * Lets the anonymous click listener reach the holder's listener field.
     */
    public static IntegralAdapter.ClickListener getListener(WatchItemViewHolder instance){
        return instance.listener;
    }

    @Override
    public void onBind(final Context context, int position) {
        // The slot just after the last record is the next one to earn: it shows the off icon and
        // unknown points, and a tap calls onClickWatchAd when a listener exists.
        if (data.size() == position) {
            binding.watchIm.setImageResource(AppResources.mipmap.intergral_watch_off);
            binding.point.setText("？积分");
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(WatchItemViewHolder.this) != null)
                        getListener(WatchItemViewHolder.this).onClickWatchAd();
                }
            });
        } else if (data.size() > position) {
            binding.watchIm.setImageResource(AppResources.mipmap.intergral_watch_on);
            binding.point.setText(data.get(position).getPoint() + "积分");
            // Clearing the listener matters because holders are recycled; a holder last bound as
            // the next slot would otherwise still start an ad.
            binding.getRoot().setOnClickListener(null);
        } else {
            binding.watchIm.setImageResource(AppResources.mipmap.intergral_watch_off);
            binding.point.setText("？积分");
            binding.getRoot().setOnClickListener(null);
        }
    }

    /**
     * The list is shared by reference with the adapter, not copied.
     */
    public void setData(List<PointRecordWithBizType.ListVO> listVOS) {
        this.data = listVOS;
    }
}
