package com.zx.ad;

/**
 * 广告配置：聚合 SDK 的应用 id，以及各广告位 id。
 * The app id comes from MApplication, which also passes the networks' ids and an extra that nothing
 * reads, so they are not kept; the ad-unit ids are fixed here (they are the primeRit values the ad
 * delegates report).
 */
public class ADConfig {

    //激励视频广告位id
    private static final String REWARD_ID = "103499145";
    //插屏（全屏视频）广告位id
    private static final String INTERSTITIAL_ID = "103499423";
    //banner广告位id
    private static final String BANNER_ID = "103499811";
    //信息流广告位id
    private static final String FEED_ID = "103500105";
    // No splash ad unit appears anywhere in the app (SplashAdManager is never started), so none is set.
    private static final String SPLASH_ID = "";

    private final String appId;

    public ADConfig(String appId, String ylhAppId, String ylhCsId, String baiduCsId, String ksCsId, String extra) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getRewardId() {
        return REWARD_ID;
    }

    public String getInterstitialId() {
        return INTERSTITIAL_ID;
    }

    public String getBannerId() {
        return BANNER_ID;
    }

    public String getFeedId() {
        return FEED_ID;
    }

    public String getSplashId() {
        return SPLASH_ID;
    }
}
