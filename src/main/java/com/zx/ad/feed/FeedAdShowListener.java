package com.zx.ad.feed;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zx.ad.AdStateListener;

public interface FeedAdShowListener extends AdStateListener {

    /**
     * requestId is the mediation request id, or the id made locally for the show when that is
     * empty.
     */
    void onAdShow(MediationAdEcpmInfo ad, String requestId);

    void onAdClick(MediationAdEcpmInfo ad, String requestId);
}
