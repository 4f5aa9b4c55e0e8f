/*
 * Loads a single banner express ad as soon as it is constructed and places a white vertical
 * container in the activity or in a given frame. showBannerAds later fills that container with the
 * ad view. The load callback stores the first returned ad in mBannerAd. showBannerAds either uses
 * that ad at once or polls with a 30-second timer, re-requesting once near the end. Show and click
 * events go to the BannerAdShowListener with eCPM info from the mediation manager and a request id
 * that falls back to a locally generated one.
 */
package com.zx.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zx.ad.ADManager;
import com.zx.ad.LogUtil;
import com.zx.ad.UniqueIdGenerator;
import com.zx.ad.feed.UIUtils;

import java.util.List;

public class BannerManager {
    private static final String TAG = BannerManager.class.getSimpleName() + ":: ";

    private Activity activity;
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;
    private TTNativeExpressAd mBannerAd;
    private LinearLayout mBannerContainer;
    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private CountDownTimer waitTimer;
    /**
     * Local fallback id, regenerated on every show event and used when the mediation info has an
     * empty request id; it is null before the first show.
     */
    private String ksRequestId;
    /**
     * Returns the given id unless it is null or empty, in which case it returns the fallback from
     * the latest show.
     */
    public String getRequestId(String requestId) {
        //判断是否为空
        return TextUtils.isEmpty(requestId) ? ksRequestId : requestId;

    }
    /**
     * Gives "" when no ad is loaded; otherwise it gives the mediation request id or, if that is
     * empty, the local fallback.
     */
    public String getRequestId() {
        if (getAdEcpmInfo() != null) {
            if (TextUtils.isEmpty(getAdEcpmInfo().getRequestId())) {
                return ksRequestId;
            } else {
                return getAdEcpmInfo().getRequestId();
            }
        } else {
            return "";
        }
    }
    private BannerAdShowListener bannerAdShowListener;

    public BannerManager(Activity activity) {
        this.activity = activity;
        initBannerAds();
    }

    private FrameLayout container;

    /**
     * The container is set before initBannerAds runs, because initBannerAds reads it to decide
     * where to attach the banner container.
     */
    public BannerManager(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
        initBannerAds();
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    LogUtil.d(TAG + "banner load success");
                    // Only the first ad is kept, and a later successful load replaces it.
                    mBannerAd = ads.get(0);
                } else {
                    LogUtil.d(TAG + "banner load success, but list is null");
                }
            }
        };

        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.d(TAG + "banner clicked");
                if (bannerAdShowListener != null)
                    bannerAdShowListener.onAdClick(getAdEcpmInfo(), getRequestId(getAdEcpmInfo().getRequestId()));

            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.d(TAG + "banner showed，展示" );
                // The fallback id is regenerated before the callback, so the show event and any
                // click that follows report the same id.
                ksRequestId = UniqueIdGenerator.generateIdWithUUID();
                if (bannerAdShowListener != null)
                    bannerAdShowListener.onAdShow(getAdEcpmInfo(), getRequestId(getAdEcpmInfo().getRequestId()));
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

            }
        };

        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            //用户选择不喜欢原因后，移除广告展示
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Clearing the views removes the banner from the screen but leaves mBannerAd in
                // place.
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                }
                LogUtil.d(TAG + "banner closed");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };

    }

    public void closeBannerAds() {
        if (mBannerContainer != null) {
            // This only hides the container; the loaded ad and its view stay attached.
            mBannerContainer.setVisibility(View.GONE);
        }
    }

    public void destory() {
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        activity = null;
    }

    /**
     * Returns the eCPM info of the ad as shown through mediation, or null with an error log when
     * no ad has loaded yet.
     */
    public MediationAdEcpmInfo getAdEcpmInfo() {
        if (mBannerAd != null) {
            return mBannerAd.getMediationManager().getShowEcpm();
        }
        LogUtil.e("getAdEcpmInfo is null");
        return null;
    }

    /**
     * The request starts immediately, so the ad may already be in mBannerAd when showBannerAds
     * runs; the requested size is 320 by 70 dp converted to pixels.
     */
    public void initBannerAds() {
        //获取普通模板广告位
        adSlot = new AdSlot.Builder()
                .setCodeId(ADManager.mAdConfig.getBannerId())
                .setImageAcceptedSize(UIUtils.dp2px(activity, 320), UIUtils.dp2px(activity, 70))
                .setMediationAdSlot(new MediationAdSlot
                        .Builder()
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build())
                .build();
        adNativeLoader = ADManager.get().createAdNative(activity);
        initListeners();
        adNativeLoader.loadBannerExpressAd(adSlot, mBannerListener);
        mBannerContainer = new LinearLayout(activity);
        mBannerContainer.setBackgroundColor(Color.WHITE);
        mBannerContainer.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        // With a supplied frame, the container is added with default layout params, so the bottom
        // gravity applies only on the addContentView path.
        if (container != null) {
            container.addView(mBannerContainer);
        } else {
            activity.addContentView(mBannerContainer, params);
        }
        mBannerContainer.setVisibility(View.VISIBLE);

    }

    public void showBannerAds(BannerAdShowListener bannerAdShowListener) {
        this.bannerAdShowListener = bannerAdShowListener;
        // The listeners are set before the view goes into the container, so they are in place when
        // the view is shown.
        if (mBannerAd != null) {
            //获取展示banner广告
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            mBannerAd.setDislikeCallback(activity, mDislikeCallback);
            mBannerAd.uploadDislikeEvent("mediation_dislike_event");

            View bannerView = mBannerAd.getExpressAdView();
            if (bannerView != null && mBannerContainer != null) {
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(bannerView);
            }
        } else {

            // 广告未加载完成时每秒检查一次，剩余5秒时重新请求
            waitTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long l) {
                    // Remaining time is truncated to whole seconds, so any tick from 5000 to 5999
                    // ms counts as 5 and triggers the single re-request.
                    int timeRemaining = (int) (l / 1000);
                    if (mBannerAd != null) {
                        // Cancelling first stops further ticks, and onFinish is called directly
                        // because a cancelled CountDownTimer does not call it.
                        cancel();
                        onFinish();
                    }
                    if (timeRemaining == 5) {
                        adNativeLoader.loadBannerExpressAd(adSlot, mBannerListener);
                    }
                }

                @Override
                public void onFinish() {
                    if (mBannerAd != null) {
                        //获取展示banner广告
                        mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
                        mBannerAd.setDislikeCallback(activity, mDislikeCallback);
                        mBannerAd.uploadDislikeEvent("mediation_dislike_event");

                        View bannerView = mBannerAd.getExpressAdView();
                        if (bannerView != null && mBannerContainer != null) {
                            mBannerContainer.removeAllViews();
                            mBannerContainer.addView(bannerView);
                        }
                    }
                }
            }.start();
        }
    }

}
