/*
 * Keeps a single reward-video ad ready, shows it on request and forwards its playback events to a
 * caller-supplied listener. A request built by initAdSlot() goes through the inherited
 * adNativeLoader with mRewardVideoListener, and either load callback stores the returned ad and
 * marks it unshown. show() either displays that stored ad with mRewardVideoAdInteractionListener
 * attached, or starts a new request and returns false. Each interaction callback reads the ad's
 * show eCPM info and hands it, with the processed request id, to stateListener; closing the ad
 * triggers selfLoad() so another ad is fetched for the next show().
 */
package com.zx.ad;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/**
 * Extends AbsAdManager typed with RewardADShowListener, so the inherited stateListener field holds
 * that listener type, and the overrides below supply the load, show, clear and slot-building
 * steps.
 */
public class RewardAdManager  extends AbsAdManager<RewardAdManager.RewardADShowListener> {

    /**
     * The ad most recently delivered by a load callback, or null before the first load and after
     * clear(); show() displays it, and every interaction callback reads its eCPM info from it.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    //当前广告是否已展示过
    private boolean mAdShown;

    //请求激励视频广告监听
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    //激励视频广告交互监听
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;

    /**
     * The shared instance, created by getInstance() on its first call and not replaced afterwards.
     */
    private static RewardAdManager instance;

    /**
     * Private, so getInstance() is the only way to obtain a manager; building the listeners here
     * means load() and show() always have non-null listener objects to pass.
     */
    private RewardAdManager() {
        initListeners();
    }

    /**
     * Returns the same manager on every call after the first, so its stored ad and shown flag are
     * shared by all callers.
     */
    public static RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    // 初始化激励视频监听器
    private void initListeners() {
        // onError leaves mTTRewardVideoAd unchanged. A failed request keeps any earlier ad, which
        // show() will then display unless it was already shown; otherwise show() keeps returning false.
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            // The no-argument cached callback does nothing; the ad is taken from
            // onRewardVideoAdLoad and the one-argument overload instead.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                // Both this and the cached overload store the ad and clear the shown flag; if both
                // fire, the ad from the later call is the one show() uses.
                mTTRewardVideoAd = rewardVideoAd;
                mAdShown = false;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                mTTRewardVideoAd = ttRewardVideoAd;
                mAdShown = false;
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Each interaction callback fetches the eCPM info before checking stateListener,
                // then passes it along with the request id run through the inherited
                // getRequestId().
                MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onAdShow(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }

            @Override
            public void onAdVideoBarClick() {
                MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onAdVideoBarClick(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }

            @Override
            public void onAdClose() {
                // After the listener is notified, closing starts selfLoad(); mAdShown stays true
                // until the new ad arrives, so a show() in between only requests again.
                MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onAdClose(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
                //关闭后重新请求
                selfLoad();
            }

            @Override
            public void onVideoComplete() {
                MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onVideoComplete(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }

            @Override
            public void onVideoError() {
                MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onVideoError(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }

            /**
             * 奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Logs the verify result before forwarding; rewardAmount, rewardName, errorCode
                // and errorMsg reach the listener unchanged.
                LogUtil.d("onRewardVerify===isRewardValid: "+ rewardVerify);
                MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onRewardVerify(showEcpm, getRequestId(showEcpm.getRequestId()), rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                }
            }

            @Override
            public void onSkippedVideo() {
                MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onSkippedVideo(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }

            /**
             * 奖励发放回调，isRewardValid：是否有效，rewardType：奖励类型，extraInfo：备注参数
             */
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // As in onRewardVerify, validity is logged first, then rewardType and the
                // extraInfo Bundle are forwarded as received.
                LogUtil.d("onRewardArrived===isRewardValid: "+ isRewardValid);
                MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onRewardArrived(showEcpm, getRequestId(showEcpm.getRequestId()), isRewardValid, rewardType, extraInfo);
                }
            }
        };
    }

    /**
     * Drops only the stored ad and leaves mAdShown as it is; the next show() then sees null and
     * starts a request.
     */
    @Override
    public void clear() {
        mTTRewardVideoAd = null;
    }

    @Override
    public AdSlot initAdSlot() {
        // A new slot is built for every request. The code id comes from the reward id in
        // ADManager.mAdConfig, orientation is passed as 1, and the mediation extra "gromoreExtra"
        // gets a value from UniqueIdGenerator.generateIdWithUUIDExtra(), computed anew on each
        // call.
        return new AdSlot.Builder()
                //激励视频广告位id
                .setCodeId(ADManager.mAdConfig.getRewardId())
                .setOrientation(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("gromoreExtra", UniqueIdGenerator.generateIdWithUUIDExtra())
                                .build())
                .build();
    }

    @Override
    public void load(Activity activity) {
        // Makes the same request as selfLoad(), with the shared load listener receiving the
        // result.
        adNativeLoader.loadRewardVideoAd(initAdSlot(), mRewardVideoListener);
    }

    //展示激励视频广告
    @Override
    public boolean show(Activity activity, RewardADShowListener stateListener) {
        // With nothing loaded, or only an ad that was already shown, this only starts a request and
        // returns false without storing stateListener. The caller has to call show() again once loading finishes.
        if (mTTRewardVideoAd == null || mAdShown) {
            load(activity);
            return false;
        }
        // Storing the listener before display means callbacks fired during showRewardVideoAd
        // already reach it; the inherited generateIdWithUUID() also runs before the ad appears.
        this.stateListener = stateListener;
        generateIdWithUUID();
        // Marked shown before display, so a repeated show() while this ad plays requests a new ad
        // instead of showing it again.
        mAdShown = true;
        // The interaction listener is attached before showRewardVideoAd so that events from this
        // showing have a listener to forward them.
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(activity);
        return true;
    }

    /**
     * 打印 ECPM 数据信息
     *
     * @param ecpmInfo MediationAdEcpmInfo
     */
    public void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {
        // Builds one string with each field on its own line as Name: value, separated by a comma
        // and line break, and logs it in a single call; the request id goes through getRequestId()
        // as in the callbacks.
        LogUtil.d(" EcpmInfo: " + "\n" + "SdkName: " + ecpmInfo.getSdkName()
                + ",\n" + "CustomSdkName: " + ecpmInfo.getCustomSdkName()
                + ",\n" + "SlotId: " + ecpmInfo.getSlotId()
                + ",\n" + "Ecpm: " + ecpmInfo.getEcpm()
                + ",\n" + "ReqBiddingType: " + ecpmInfo.getReqBiddingType()
                + ",\n" + "ErrorMsg: " + ecpmInfo.getErrorMsg()
                + ",\n" + "RequestId: " + getRequestId(ecpmInfo.getRequestId())
                + ",\n" + "RitType: " + ecpmInfo.getRitType()
                + ",\n" + "AbTestId: " + ecpmInfo.getAbTestId()
                + ",\n" + "ScenarioId: " + ecpmInfo.getScenarioId()
                + ",\n" + "SegmentId: " + ecpmInfo.getSegmentId()
                + ",\n" + "Channel: " + ecpmInfo.getChannel()
                + ",\n" + "SubChannel: " + ecpmInfo.getSubChannel()
                + ",\n" + "customData: " + ecpmInfo.getCustomData());
    }

    @Override
    public void selfLoad() {
        // Called from onAdClose; issues the same request as load() without needing an activity.
        adNativeLoader.loadRewardVideoAd(initAdSlot(), mRewardVideoListener);
    }

    /**
     * Callers implement this to follow a showing; each method gets the eCPM info read at the
     * moment of the event and the processed request id.
     */
    public interface RewardADShowListener extends AdStateListener {
        void onAdShow(MediationAdEcpmInfo ecpmInfo, String requestId);

        void onAdVideoBarClick(MediationAdEcpmInfo ecpmInfo, String requestId);

        void onAdClose(MediationAdEcpmInfo ecpmInfo, String requestId);

        void onVideoComplete(MediationAdEcpmInfo ecpmInfo, String requestId);

        void onVideoError(MediationAdEcpmInfo ecpmInfo, String requestId);

        /**
         * The reward fields come straight from the onRewardVerify callback of the interaction
         * listener.
         */
        void onRewardVerify(MediationAdEcpmInfo ecpmInfo, String requestId, boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo(MediationAdEcpmInfo ecpmInfo, String requestId);

        void onRewardArrived(MediationAdEcpmInfo ecpmInfo, String requestId, boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    /**
     * Gives each callback declared in RewardADShowListener an empty body, so a caller can extend
     * it and override only the events it needs.
     */
    public abstract static class RewardADShowListenerAbs implements RewardADShowListener {
        @Override
        public void onAdShow(MediationAdEcpmInfo ecpmInfo, String requestId) {

        }

        @Override
        public void onAdVideoBarClick(MediationAdEcpmInfo ecpmInfo, String requestId) {

        }

        @Override
        public void onAdClose(MediationAdEcpmInfo ecpmInfo, String requestId) {

        }

        @Override
        public void onVideoComplete(MediationAdEcpmInfo ecpmInfo, String requestId) {

        }

        @Override
        public void onVideoError(MediationAdEcpmInfo ecpmInfo, String requestId) {

        }

        @Override
        public void onRewardVerify(MediationAdEcpmInfo ecpmInfo, String requestId, boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo(MediationAdEcpmInfo ecpmInfo, String requestId) {

        }

        @Override
        public void onRewardArrived(MediationAdEcpmInfo ecpmInfo, String requestId, boolean isRewardValid, int rewardType, Bundle extraInfo) {

        }
    }
}
