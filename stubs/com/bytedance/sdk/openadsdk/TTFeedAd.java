/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): a loaded feed ad, always a template (express) ad. render() reports onRenderSuccess on the
 * main thread; the view, a plain box reading "广告", reports onAdShow when first on screen and
 * onAdClick on a tap.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd extends TTNativeAd {

    private MediationExpressRenderListener expressRenderListener;

    TTFeedAd(Context context, AdSlot adSlot) {
        super(context, adSlot);
    }

    public MediationNativeManager getMediationManager() {
        return ad;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    public void render() {
        StandInAd.onMainThread(() -> {
            if (expressRenderListener != null) {
                expressRenderListener.onRenderSuccess(getAdView(),
                        ad.adSlot.getImgAcceptedWidth(), ad.adSlot.getImgAcceptedHeight(), true);
            }
        });
    }

    public View getAdView() {
        return ad.view(() -> {
            if (expressRenderListener != null) {
                expressRenderListener.onAdShow();
            }
        }, () -> {
            if (expressRenderListener != null) {
                expressRenderListener.onAdClick();
            }
        });
    }

    public void uploadDislikeEvent(String event) {
    }

    /**
     * Nothing is held beyond the view, so only the listener is let go.
     */
    public void destroy() {
        expressRenderListener = null;
    }
}
