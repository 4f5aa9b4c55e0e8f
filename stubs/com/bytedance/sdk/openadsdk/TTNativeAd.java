/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): the content of a feed ad for self-rendering (title "广告", no images) and the views a
 * self-rendered ad registers: its show is reported when the container is first on screen, and
 * taps on the click and creative views.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNativeAd {

    final StandInAd ad;

    TTNativeAd(Context context, AdSlot adSlot) {
        this.ad = new StandInAd(context, adSlot);
    }

    public String getTitle() {
        return "广告";
    }

    public String getDescription() {
        return "";
    }

    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        StandInAd.onFirstShown(container, () -> {
            ad.shown();
            listener.onAdShow(this);
        });
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
