/*
 * Keeps one preloaded feed ad from the mediation SDK, shows it in a container the caller supplies,
 * and then preloads the next ad. The constructor, reached through getInstance, builds the slot and
 * listeners and requests one ad; onFeedAdLoad keeps the first ad it returns in ttFeedAd.
 * showSingleAd stores the container and listener and marks ttFeedAd as mShownFeedAd. It then
 * either renders an express ad, whose view is attached in onRenderSuccess, or builds a
 * self-rendered view at once. Show callbacks report ecpm info and a request id to
 * FeedAdShowListener, then runAfterShow tints the container and loads a replacement with the same
 * slot, so ttFeedAd and mShownFeedAd may be one object or two.
 */
package com.zx.ad.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.zx.ad.ADManager;
import com.zx.ad.LogUtil;
import com.zx.ad.UniqueIdGenerator;

import java.util.List;

/**
 * A single shared instance lives in the static field below, so every caller of getInstance sees
 * the same loaded ad, container and listener.
 */
public class SingleFeedAdManamger {
    /**
     * Created in loadFeedAd and reused for every later request, including the preload after a show
     * and the retry in showSingleAd.
     */
    private TTAdNative adNativeLoader;
    /**
     * The newest loaded ad; each successful load replaces it, so after a show it can differ from
     * mShownFeedAd.
     */
    private TTFeedAd ttFeedAd;
    // The ad last passed to the container by showSingleAd
    private TTFeedAd mShownFeedAd;

    /**
     * Stays null until showSingleAd is called with a non-null container; onRenderSuccess and
     * doSomeThingAfterShow read it through getFeedContainer.
     */
    private ViewGroup mFeedContainer;

    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    private TTAdNative.FeedAdListener mFeedAdListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private Context context;
    /**
     * Built once, then reused unchanged for every reload, so each later request asks for the same
     * ad count and size.
     */
    private AdSlot adSlot;
    // 每次展示时本地生成的请求id，聚合信息中没有请求id时使用
    private String ksRequestId;

    /**
     * Prefers the SDK id and falls back to the id made for the current show; for example, an empty
     * reqId returns ksRequestId, while "abc" returns "abc".
     */
    public String getRequestId(String reqId) {
        return TextUtils.isEmpty(reqId) ? ksRequestId : reqId;
    }

    /**
     * Reads the id from the current ttFeedAd: it returns "" when no ecpm info is available, and
     * ksRequestId when that info has an empty id.
     */
    public String getRequestId() {
        MediationAdEcpmInfo ecpmInfo = getAdEcpmInfo();
        if (ecpmInfo != null) {
            return TextUtils.isEmpty(ecpmInfo.getRequestId()) ? ksRequestId : ecpmInfo.getRequestId();
        }
        return "";
    }

    /**
     * Created on the first getInstance call with ADManager.mContext; later calls return the same
     * object.
     */
    @SuppressLint("StaticFieldLeak")
    private static SingleFeedAdManamger instance;
    private FeedAdShowListener adShowListener;

    private static final String TAG = SingleFeedAdManamger.class.getSimpleName() + ":: ";

    private SingleFeedAdManamger(Context context) {
        this.context = context;

        // Starts loading at once, so showSingleAd can only display an ad after onFeedAdLoad has
        // delivered one.
        loadFeedAd(1);
    }

    public static SingleFeedAdManamger getInstance() {
        if (instance == null) {
            instance = new SingleFeedAdManamger(ADManager.mContext);
        }
        return instance;
    }

    /**
     * Every listener captures this instance; they are rebuilt on each loadFeedAd call.
     */
    private void initListeners() {
        mFeedAdListener = new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtil.d(TAG + "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    LogUtil.d(TAG + "feed load success, but list is null");
                    return;
                }
                LogUtil.d(TAG + "feed load success");
                // Releases a replaced ad only when it is not the one on screen; the shown ad is
                // released later by showSingleAd or destroyAd.
                if (ttFeedAd != null && ttFeedAd != mShownFeedAd) {
                    ttFeedAd.destroy();
                }
                // Only the first ad of the list is kept.
                ttFeedAd = ads.get(0);
            }
        };

        mExpressAdInteractionListener = new MediationExpressRenderListener() {

            @Override
            public void onAdClick() {
                LogUtil.d(TAG + "feed express click");
                if (adShowListener != null) {
                    // Clicks report the shown ad's ecpm, because ttFeedAd may already hold a
                    // preloaded successor.
                    adShowListener.onAdClick(getShownEcpmInfo(), getRequestId(getShownEcpmInfo().getRequestId()));
                }
            }

            @Override
            public void onAdShow() {
                LogUtil.d(TAG + "feed express show，展示");
                if (adShowListener != null) {
                    // Reported from ttFeedAd before runAfterShow starts the next load.
                    adShowListener.onAdShow(getAdEcpmInfo(), getRequestId(getAdEcpmInfo().getRequestId()));
                }
                // Triggers the preload, after which onFeedAdLoad replaces ttFeedAd while the shown
                // ad stays in mShownFeedAd.
                runAfterShow(SingleFeedAdManamger.this);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.d(TAG + "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                LogUtil.d(TAG + "feed express render success");
                // Express views are attached only after rendering succeeds.
                if (ttFeedAd != null) {
                    View adView = ttFeedAd.getAdView();

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Detaches the view from any earlier parent, since Android refuses to add a
                    // view that already has one.
                    UIUtils.removeFromParent(adView);
                    // Clears the container so it holds one ad view at a time.
                    getFeedContainer(SingleFeedAdManamger.this).removeAllViews();
                    getFeedContainer(SingleFeedAdManamger.this).addView(adView);
                }
            }
        };

        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                LogUtil.d(TAG + "feed click");
                if (adShowListener != null) {
                    adShowListener.onAdClick(getShownEcpmInfo(), getRequestId(getShownEcpmInfo().getRequestId()));
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only logged and are not passed on to adShowListener.
                LogUtil.d(TAG + "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                LogUtil.d(TAG + "feed show,展示");
                if (adShowListener != null) {
                    adShowListener.onAdShow(getAdEcpmInfo(), getRequestId(getAdEcpmInfo().getRequestId()));
                }
                runAfterShow(SingleFeedAdManamger.this);
            }
        };
    }

    private void loadFeedAd(int adCount) {
        // The image size is the screen width in pixels by a height converted from 110 dp.
        adSlot = new AdSlot.Builder()
                .setCodeId(ADManager.mAdConfig.getFeedId())
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.dp2px(context, 110.0F))
                .setAdCount(adCount)
                .build();
        adNativeLoader = ADManager.get().createAdNative(context);
        // Listeners must exist before the request below, which passes mFeedAdListener.
        initListeners();

        adNativeLoader.loadFeedAd(adSlot, mFeedAdListener);
    }

    private void doSomeThingAfterShow() {
        // The background is white with alpha 200 out of 255, about 78% opaque.
        getFeedContainer(this).setBackgroundColor(Color.argb(200, 255, 255, 255));
        // Reuses the stored slot, so the preload asks for the same count the constructor gave (1).
        adNativeLoader.loadFeedAd(adSlot, mFeedAdListener);
    }

    /**
     * 广告展示后设置容器背景并预加载下一条广告
     * @param slgFeedGeneralNativeAdManamger
     */
    public static void runAfterShow(SingleFeedAdManamger slgFeedGeneralNativeAdManamger) {
        slgFeedGeneralNativeAdManamger.doSomeThingAfterShow();
    }

    public static String getTag() {
        return TAG;
    }

    private MediationAdEcpmInfo getShownEcpmInfo() {
        // Falls back to the current ad's info while nothing has been shown yet.
        return mShownFeedAd != null ? mShownFeedAd.getMediationManager().getShowEcpm() : getAdEcpmInfo();
    }

    /**
     * When both fields hold the same ad, only the second branch runs, so that ad is destroyed
     * once; neither field is cleared in that case.
     */
    public void destroyAd() {
        if (mShownFeedAd != null && mShownFeedAd != ttFeedAd) {
            mShownFeedAd.destroy();
            mShownFeedAd = null;
        }
        if (ttFeedAd != null) {
            ttFeedAd.destroy();
        }
    }

    public static ViewGroup getFeedContainer(SingleFeedAdManamger slgFeedGeneralNativeAdManamger) {
        return slgFeedGeneralNativeAdManamger.mFeedContainer;
    }

    public static FeedAdShowListener getAdShowListener(SingleFeedAdManamger slgFeedGeneralNativeAdManamger) {
        return slgFeedGeneralNativeAdManamger.adShowListener;
    }

    public static TTFeedAd getTtFeedAd(SingleFeedAdManamger slgFeedGeneralNativeAdManamger) {
        return slgFeedGeneralNativeAdManamger.ttFeedAd;
    }

    public static void setTtFeedAd(SingleFeedAdManamger slgFeedGeneralNativeAdManamger, TTFeedAd ttFeedAd) {
        slgFeedGeneralNativeAdManamger.ttFeedAd = ttFeedAd;
    }

    /**
     * 隐藏信息流容器
     */
    public void exitNativePanel() {
        // Does nothing before the first show; showSingleAd makes the container visible again.
        if (mFeedContainer != null) {
            mFeedContainer.setVisibility(View.GONE);
        }
    }

    public MediationAdEcpmInfo getAdEcpmInfo() {
        // Returns null when no ad has loaded yet.
        if (ttFeedAd != null) {
            return ttFeedAd.getMediationManager().getShowEcpm();
        } else {
            LogUtil.e("getAdEcpmInfo is null");
            return null;
        }
    }

    public void logEcpmInfo(MediationAdEcpmInfo adEcpmInfo) {
        LogUtil.d(TAG + "EcpmInfo: \nSdkName: " + adEcpmInfo.getSdkName()
                + ",\nCustomSdkName: " + adEcpmInfo.getCustomSdkName()
                + ",\nSlotId: " + adEcpmInfo.getSlotId()
                + ",\nEcpm: " + adEcpmInfo.getEcpm()
                + ",\nReqBiddingType: " + adEcpmInfo.getReqBiddingType()
                + ",\nErrorMsg: " + adEcpmInfo.getErrorMsg()
                + ",\nRequestId: " + getRequestId(adEcpmInfo.getRequestId())
                + ",\nRitType: " + adEcpmInfo.getRitType()
                + ",\nAbTestId: " + adEcpmInfo.getAbTestId()
                + ",\nScenarioId: " + adEcpmInfo.getScenarioId()
                + ",\nSegmentId: " + adEcpmInfo.getSegmentId()
                + ",\nChannel: " + adEcpmInfo.getChannel()
                + ",\nSubChannel: " + adEcpmInfo.getSubChannel()
                + ",\ncustomData: " + adEcpmInfo.getCustomData());
    }

    /**
     * 打印展示的ecpm信息
     */
    public void printShowInfo() {
        // Reads ttFeedAd, the newest ad, and returns without logging if the manager or ecpm info
        // is missing.
        MediationBaseManager mediationManager = ttFeedAd.getMediationManager();
        if (mediationManager == null) {
            return;
        }
        MediationAdEcpmInfo ecpmInfo = mediationManager.getShowEcpm();
        if (ecpmInfo == null) {
            return;
        }
        logEcpmInfo(ecpmInfo);
    }

    public void showSingleAd(Activity activity, ViewGroup feedContainer, FeedAdShowListener adShowListener) {
        // A null container leaves all state unchanged.
        if (feedContainer == null) {
            LogUtil.d(TAG + "信息流容器不能为空");
            return;
        }
        if (ttFeedAd == null) {
            LogUtil.d(TAG + "请先加载广告或等待广告加载完毕后再调用show方法");
            // 广告未加载时重新加载一条广告
            adNativeLoader.loadFeedAd(adSlot, mFeedAdListener);
            return;
        }
        this.adShowListener = adShowListener;

        // A fresh local id for each show, used wherever the SDK gives no request id.
        ksRequestId = UniqueIdGenerator.generateIdWithUUID();

        this.mFeedContainer = feedContainer;

        // Releases the previously shown ad unless it is the same ad about to be shown again.
        if (mShownFeedAd != null && mShownFeedAd != ttFeedAd) {
            mShownFeedAd.destroy();
        }
        mShownFeedAd = ttFeedAd;

        ttFeedAd.uploadDislikeEvent("mediation_dislike_event");
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();

        if (mediationManager != null) {
            // Undoes the GONE set by exitNativePanel.
            mFeedContainer.setVisibility(View.VISIBLE);
            if (mediationManager.isExpress()) {
                //模板信息流广告
                ttFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                // The view is not added here; onRenderSuccess attaches it, and onRenderFail only
                // logs.
                ttFeedAd.render();
                LogUtil.d(TAG + "模板信息流广告");
            } else {
                // 自渲染信息流广告
                LogUtil.d(TAG + "自渲染信息流广告");
                // The self-rendered view is built at once, with mAdInteractionListener handling
                // its click and show callbacks.
                View feedView = FeedAdUtils.getFeedAdFromFeedInfo(ttFeedAd, activity, null, mAdInteractionListener);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        feedView.getLayoutParams().width, feedView.getLayoutParams().height);
                layoutParams.gravity = Gravity.TOP;

                // Detached first for the same reason as in onRenderSuccess.
                UIUtils.removeFromParent(feedView);

                // The container is emptied so the new view replaces whatever ad was there before.
                mFeedContainer.removeAllViews();
                mFeedContainer.addView(feedView);
            }
        } else {
            LogUtil.d(TAG + "MediationNativeManager is null, 没有展示广告");
        }
    }
}
