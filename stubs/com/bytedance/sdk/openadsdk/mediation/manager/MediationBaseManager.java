/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): the per-ad mediation view the code reads the shown ad's ecpm info from.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {

    /**
     * Non-null from the ad's load on; renewed, with a new request id, at every show.
     */
    MediationAdEcpmInfo getShowEcpm();
}
