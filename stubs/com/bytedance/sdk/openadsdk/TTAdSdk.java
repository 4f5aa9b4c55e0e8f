/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): the SDK entry point. There is no server to register with, so init does nothing, and the
 * ad manager answers whether or not init has run.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
