/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): the SDK's start-up settings. The stand-in starts nothing, so it keeps none of them.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
