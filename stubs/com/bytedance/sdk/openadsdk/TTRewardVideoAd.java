/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): a loaded reward video. There is no video: a show reports, on the main thread, onAdShow,
 * onVideoComplete, onRewardVerify(true), onRewardArrived(true) and onAdClose, in that order, with
 * a new request id.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {

    private final StandInAd ad;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, AdSlot adSlot) {
        this.ad = new StandInAd(context, adSlot);
    }

    public MediationBaseManager getMediationManager() {
        return ad;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        StandInAd.onMainThread(() -> {
            ad.shown();
            RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 0, "", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }
}
