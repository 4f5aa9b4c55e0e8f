/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): a loaded splash ad. The code only holds it.
 */
package com.bytedance.sdk.openadsdk;

public class CSJSplashAd {

    CSJSplashAd() {
    }
}
