/*
 * Row that hosts a single feed ad. onBind only logs; the ad appears only when showFeedAd is
 * called, which hands the item's root view to the shared single feed ad manager with a
 * FeedAdStateDelegate built from the API service and the point-feed trigger.
 */
package com.zx.leyidui.adapter.integral;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zx.ad.feed.SingleFeedAdManamger;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.adaction.FeedAdStateDelegate;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.IntegralAdItemBinding;
import com.zx.leyidui.util.LogUtil;

public class AdViewHolder extends IntegralBaseViewHolder {
    private final IntegralAdItemBinding binding;

    public AdViewHolder(@NonNull IntegralAdItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBind(Context context, int position) {
        LogUtil.d("AdViewHolder onBind...");
    }

    public void showFeedAd(Activity activity, ADApiService adApiService) {
        SingleFeedAdManamger.getInstance().showSingleAd(activity, binding.getRoot(), new FeedAdStateDelegate(adApiService, ADTrigger.POINT_FEED, null));
    }
}
