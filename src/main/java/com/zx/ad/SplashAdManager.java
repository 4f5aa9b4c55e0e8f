/*
 * Loads one splash ad through the ad SDK and reports the outcome to a single registered listener.
 * A caller sets fullWidth, fullHight and the status listener, then calls loadAD. loadAD builds an
 * ad slot from the configured splash id and those sizes and passes a freshly built callback to
 * loadSplashAd. The listener hears of success only after the ad has rendered, when the ad is also
 * kept for getCsjSplashAd; a load failure and a render failure both map to loadFaile.
 */
package com.zx.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 开屏广告管理
 */
public class SplashAdManager {

    private static final String TAG = SplashAdManager.class.getSimpleName() + ":: ";

    /**
     * Created lazily by getInstance and then reused, so the fields below carry over from one load
     * to the next.
     */
    private static SplashAdManager instance;

    private SplashADLoadStatusListener splashADLoadStatusListener;

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;

    /**
     * Requested image size in pixels, passed to the ad slot; both stay 0 unless set before loadAD.
     */
    public int fullWidth;
    public int fullHight;

    /**
     * Holds the last ad that rendered; it is null until the first render success and is not
     * cleared by later failures.
     */
    private CSJSplashAd mCsjSplashAd;

    public CSJSplashAd getCsjSplashAd() {
        return mCsjSplashAd;
    }

    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    private SplashAdManager() {
    }

    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            // A successful request alone is not reported; the listener is only told once
            // onSplashRenderSuccess arrives.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                //开屏广告请求成功
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                //开屏广告请求失败
                LogUtil.d(TAG + "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                if (splashADLoadStatusListener != null) {
                    splashADLoadStatusListener.loadFaile();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //开屏广告渲染成功
                LogUtil.d(TAG + "splash render success");
                mCsjSplashAd = csjSplashAd;
                if (splashADLoadStatusListener != null) {
                    splashADLoadStatusListener.loadSuccess(mCsjSplashAd);
                }

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                //开屏广告渲染失败
                LogUtil.d(TAG + "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                if (splashADLoadStatusListener != null) {
                    splashADLoadStatusListener.loadFaile();
                }
            }
        };
    }

    /**
     * 加载开屏广告
     */
    public void loadAD() {
        //开屏广告加载超时时间为3500ms
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADManager.mAdConfig.getSplashId())
                .setImageAcceptedSize(fullWidth, fullHight)
                .build();
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(ADManager.mContext);
        // The callback must exist before loadSplashAd receives it; it reads
        // splashADLoadStatusListener when each result arrives, so a listener set after loadAD
        // still gets that result.
        initListeners();
        LogUtil.d(TAG + " loadSplashAd...width = " + fullWidth + " hight = " + fullHight);
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }


    /**
     * 设置开屏广告加载状态监听
     *
     * @param splashADLoadStatusListener 加载成功或失败时回调
     */
    public void setSplashADLoadStatusListener(SplashADLoadStatusListener splashADLoadStatusListener) {
        // Only one listener is held; a later call replaces the earlier one, and null silences the
        // results.
        this.splashADLoadStatusListener = splashADLoadStatusListener;
    }

    public interface SplashADLoadStatusListener {
        void loadSuccess(CSJSplashAd csjSplashAd);

        void loadFaile();
    }
}
