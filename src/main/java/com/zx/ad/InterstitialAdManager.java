/*
 * Keeps at most one full-screen video ad loaded through the mediation SDK and displays it when a
 * caller asks. load and selfLoad request an ad for the interstitial slot, and the load listener
 * stores the result in mTTFullScreenVideoAd. show() either starts a request and returns false, or
 * installs the caller's listener, makes a new local request id and displays the held ad. The
 * interaction listener forwards each event with the show's ecpm and request id, and on close it
 * drops the ad and requests the next one. All callers share the one instance, so events go to the
 * listener of the latest successful show().
 */
package com.zx.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/**
 * 插屏（全屏视频）广告管理。
 * Singleton that holds at most one loaded full-screen video ad, the same way RewardAdManager holds
 * a reward ad: show() displays it, and closing the displayed ad requests the next one.
 */
public class InterstitialAdManager extends AbsAdManager<InterstitialAdManager.InterstitialAdListener> {

    /**
     * Null while no ad is ready. It is set by the load listener and cleared by clear() and
     * onAdClose. show() checks it to choose between displaying and loading.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;

    //请求插屏广告监听
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    //插屏广告交互监听
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;

    /**
     * Created on the first getInstance call; the instance, its loader and its two listeners are
     * then shared by every caller.
     */
    private static InterstitialAdManager instance;

    private InterstitialAdManager() {
        initListeners();
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /**
     * Both listeners are built once and read mTTFullScreenVideoAd and stateListener only when a
     * callback fires, so they act on whichever ad and caller are current at that moment.
     */
    private void initListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            // A failed load leaves the field unchanged; if it was null, each later show() keeps
            // returning false and sends a new request.
            @Override
            public void onError(int code, String message) {
            }

            // The ad is kept as soon as it loads, and the cached callback below stores it again,
            // so show() can use it after either callback.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;
            }

            // This variant carries no ad, so there is nothing to store.
            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            // Each interaction callback reads the show ecpm from the held ad and passes it on with
            // the mediation request id, or with the id made in show() when that id is empty.
            @Override
            public void onAdShow() {
                MediationAdEcpmInfo showEcpm = mTTFullScreenVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onAdShow(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }

            @Override
            public void onAdVideoBarClick() {
                MediationAdEcpmInfo showEcpm = mTTFullScreenVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onAdVideoBarClick(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }

            @Override
            public void onAdClose() {
                MediationAdEcpmInfo showEcpm = mTTFullScreenVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onAdClose(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
                // Cleared before the reload, so an ad that arrives from selfLoad is not wiped
                // afterwards, and a show() in the gap sends a request instead of reusing the
                // closed ad.
                mTTFullScreenVideoAd = null;
                //关闭后重新请求
                selfLoad();
            }

            @Override
            public void onVideoComplete() {
                MediationAdEcpmInfo showEcpm = mTTFullScreenVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onVideoComplete(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }

            @Override
            public void onSkippedVideo() {
                MediationAdEcpmInfo showEcpm = mTTFullScreenVideoAd.getMediationManager().getShowEcpm();
                if (stateListener != null) {
                    stateListener.onSkippedVideo(showEcpm, getRequestId(showEcpm.getRequestId()));
                }
            }
        };
    }

    @Override
    public void clear() {
        mTTFullScreenVideoAd = null;
    }

    @Override
    public AdSlot initAdSlot() {
        // The slot for every request uses the interstitial unit id from ADManager.mAdConfig, so
        // initMediationAdSdk must have stored the config first; the orientation value is 1.
        return new AdSlot.Builder()
                //插屏广告位id
                .setCodeId(ADManager.mAdConfig.getInterstitialId())
                .setOrientation(1)
                .build();
    }

    @Override
    public void load(Activity activity) {
        // The activity is not used. The loaded ad arrives later through mFullScreenVideoListener,
        // not as a return value.
        adNativeLoader.loadFullScreenVideoAd(initAdSlot(), mFullScreenVideoListener);
    }

    //展示插屏广告
    @Override
    public boolean show(Activity activity, InterstitialAdListener stateListener) {
        // With nothing loaded, this only starts a request and returns false.
        if (mTTFullScreenVideoAd == null) {
            load(activity);
            return false;
        }
        // The caller's listener replaces the previous one before the ad is displayed, so this
        // show's events reach it and no longer reach the earlier caller.
        this.stateListener = stateListener;
        // A new local id for each show; getRequestId returns it whenever the ecpm info has no
        // request id.
        generateIdWithUUID();
        // The interaction listener is attached before showFullScreenVideoAd, so onAdShow of this
        // show is not missed.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
        return true;
    }

    @Override
    public void selfLoad() {
        // Sends the same request as load without needing an activity, which lets onAdClose reload
        // from inside the SDK callback.
        adNativeLoader.loadFullScreenVideoAd(initAdSlot(), mFullScreenVideoListener);
    }

    /**
     * transId is the mediation request id, or the id made locally in show() when that one is
     * empty.
     */
    public interface InterstitialAdListener extends AdStateListener {
        void onAdShow(MediationAdEcpmInfo ecpmInfo, String transId);

        void onAdVideoBarClick(MediationAdEcpmInfo ecpmInfo, String transId);

        void onAdClose(MediationAdEcpmInfo ecpmInfo, String transId);

        void onVideoComplete(MediationAdEcpmInfo ecpmInfo, String transId);

        void onSkippedVideo(MediationAdEcpmInfo ecpmInfo, String transId);
    }

    /**
     * Empty defaults let a caller override only the events it handles.
     */
    public abstract static class InterstitialAdListenerAbs implements InterstitialAdListener {
        @Override
        public void onAdShow(MediationAdEcpmInfo ecpmInfo, String transId) {
        }

        @Override
        public void onAdVideoBarClick(MediationAdEcpmInfo ecpmInfo, String transId) {
        }

        @Override
        public void onAdClose(MediationAdEcpmInfo ecpmInfo, String transId) {
        }

        @Override
        public void onVideoComplete(MediationAdEcpmInfo ecpmInfo, String transId) {
        }

        @Override
        public void onSkippedVideo(MediationAdEcpmInfo ecpmInfo, String transId) {
        }
    }
}
