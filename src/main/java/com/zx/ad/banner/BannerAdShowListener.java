/*
 * Banner callbacks that add shown and clicked events, each carrying eCPM info and a request id.
 */
package com.zx.ad.banner;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zx.ad.AdStateListener;

public interface BannerAdShowListener extends AdStateListener {

    public void onAdShow(MediationAdEcpmInfo ad, String requestId);

    public void onAdClick(MediationAdEcpmInfo ad, String requestId);
}
