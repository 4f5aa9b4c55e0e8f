/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): one ad request. The stand-in reads the code id (reported as the slot id), the accepted
 * image size (the size of the ad's view), the ad count and the mediation extras.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {

    private final String codeId;
    private final int orientation;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final int adCount;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.orientation = builder.orientation;
        this.imgAcceptedWidth = builder.imgAcceptedWidth;
        this.imgAcceptedHeight = builder.imgAcceptedHeight;
        this.adCount = builder.adCount;
        this.mediationAdSlot = builder.mediationAdSlot;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    public static class Builder {
        private String codeId;
        private int orientation;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private int adCount = 1;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
