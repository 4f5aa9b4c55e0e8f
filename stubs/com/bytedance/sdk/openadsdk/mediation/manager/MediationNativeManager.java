/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): the mediation view of a feed ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {

    /**
     * The stand-in's feed ads are all template (express) ads.
     */
    boolean isExpress();
}
