/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): a loaded full-screen video (interstitial). There is no video: a show reports, on the main
 * thread, onAdShow, onVideoComplete and onAdClose, in that order, with a new request id.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {

    private final StandInAd ad;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, AdSlot adSlot) {
        this.ad = new StandInAd(context, adSlot);
    }

    public MediationBaseManager getMediationManager() {
        return ad;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        StandInAd.onMainThread(() -> {
            ad.shown();
            FullScreenVideoAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            l.onAdShow();
            l.onVideoComplete();
            l.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
