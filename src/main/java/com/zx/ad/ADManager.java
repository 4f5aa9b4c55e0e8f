package com.zx.ad;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 聚合广告 SDK 初始化入口。
 * mContext and mAdConfig are read by BannerManager, SingleFeedAdManamger, SplashAdManager and the
 * AbsAdManager subclasses.
 */
public class ADManager {

    @SuppressLint("StaticFieldLeak")
    public static volatile Context mContext;
    public static volatile ADConfig mAdConfig;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * MApplication calls this on an io thread. The context and config are stored first, before the
     * SDK starts, because MainActivity builds BannerManager and SingleFeedAdManamger right away.
     */
    public static void initMediationAdSdk(Context context, ADConfig adConfig) {
        mContext = context;
        mAdConfig = adConfig;
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(adConfig.getAppId())
                .build());
    }
}
