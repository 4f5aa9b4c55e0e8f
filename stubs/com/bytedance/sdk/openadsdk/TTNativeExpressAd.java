/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): a loaded template (banner) ad. Its view is a plain box reading "广告"; it reports
 * onAdShow when first on screen and onAdClicked on a tap.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {

    private final StandInAd ad;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.ad = new StandInAd(context, adSlot);
    }

    public MediationBaseManager getMediationManager() {
        return ad;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The stand-in has no dislike dialog, so the callback is never called.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void uploadDislikeEvent(String event) {
    }

    public View getExpressAdView() {
        return ad.view(() -> {
            if (listener != null) {
                listener.onAdShow(getExpressAdView(), 0);
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked(getExpressAdView(), 0);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
