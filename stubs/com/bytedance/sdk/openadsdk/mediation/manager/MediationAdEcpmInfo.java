/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here). It talks to no server: the stand-in network is named "pangle", earns nothing (ecpm "0"),
 * and each show carries its own request id and the custom data its ad slot was built with.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

/**
 * What a shown ad reports about itself.
 */
public class MediationAdEcpmInfo {

    private final String requestId;
    private final String slotId;
    private final Map<String, Object> customData;

    public MediationAdEcpmInfo(String requestId, String slotId, Map<String, Object> customData) {
        this.requestId = requestId;
        this.slotId = slotId;
        this.customData = customData;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSdkName() {
        return "pangle";
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return "0";
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getErrorMsg() {
        return "";
    }

    public String getRitType() {
        return "";
    }

    public String getAbTestId() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public String getSegmentId() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
