/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): the mediation part of an ad request. Its extra objects come back as the shown ad's
 * custom data.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {

    private final Map<String, Object> extraObject;

    private MediationAdSlot(Map<String, Object> extraObject) {
        this.extraObject = extraObject;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public static class Builder {
        private final Map<String, Object> extraObject = new HashMap<>();

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(new HashMap<>(extraObject));
        }
    }
}
