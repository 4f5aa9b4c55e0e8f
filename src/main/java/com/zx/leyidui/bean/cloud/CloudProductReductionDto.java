/*
 * Holds reduction progress for a cloud product: a bargain number, an expiry time and a remainder.
 * isTaskOpen() derives a ReductionState from the last two. The nested builder collects the same
 * three values and copies them into a new instance in build().
 */
package com.zx.leyidui.bean.cloud;

public class CloudProductReductionDto {
    private int bargainNum;
    /**
     * expiresTime and remainder are boxed, so null marks them as absent, and isTaskOpen relies on
     * that.
     */
    private Long expiresTime;
    private Integer remainder;

    public int getBargainNum() {
        return this.bargainNum;
    }

    public Long getExpiresTime() {
        return this.expiresTime;
    }

    public Integer getRemainder() {
        return this.remainder;
    }

    /**
     * This returns UNSTART if remainder or expiresTime is null. Otherwise it returns LOCK when
     * remainder is above zero and UNLOCK when it is zero or negative. For example, remainder 3
     * gives LOCK, remainder 0 gives UNLOCK, and remainder 3 with a null expiry gives UNSTART. The
     * expiry is never compared with the current time, and bargainNum plays no part.
     */
    public ReductionState isTaskOpen() {
        if (this.remainder != null && this.expiresTime != null) {
            if (this.remainder.intValue() > 0) {
                return ReductionState.LOCK;
            }
            return ReductionState.UNLOCK;
        }
        return ReductionState.UNSTART;
    }

    public void setBargainNum(int bargainNum) {
        this.bargainNum = bargainNum;
    }

    public void setExpiresTime(Long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setRemainder(Integer remainder) {
        this.remainder = remainder;
    }


    public enum ReductionState {
        /**
         * isTaskOpen returns this whenever either remainder or expiresTime is missing.
         */
        UNSTART,
        // 锁定中
        LOCK,

        // 解锁
        UNLOCK;

    }

    /**
     * Each with* call overwrites one pending value and returns the same builder for chaining. The
     * private constructor leaves aCloudProductReductionDto() as the only entry point.
     */
    public static final class CloudProductReductionDtoBuilder {
        private int bargainNum;
        private Long expiresTime;
        private Integer remainder;

        private CloudProductReductionDtoBuilder() {
        }

        public static CloudProductReductionDtoBuilder aCloudProductReductionDto() {
            return new CloudProductReductionDtoBuilder();
        }

        /**
         * Fields never given keep their defaults, bargainNum 0 and the other two null, so the
         * result of a fresh builder reports UNSTART from isTaskOpen.
         */
        public CloudProductReductionDto build() {
            CloudProductReductionDto cloudProductReductionDto = new CloudProductReductionDto();
            cloudProductReductionDto.setBargainNum(bargainNum);
            cloudProductReductionDto.setRemainder(remainder);
            cloudProductReductionDto.setExpiresTime(expiresTime);
            return cloudProductReductionDto;
        }

        public CloudProductReductionDtoBuilder withBargainNum(int bargainNum) {
            this.bargainNum = bargainNum;
            return this;
        }

        public CloudProductReductionDtoBuilder withExpiresTime(Long expiresTime) {
            this.expiresTime = expiresTime;
            return this;
        }

        public CloudProductReductionDtoBuilder withRemainder(Integer remainder) {
            this.remainder = remainder;
            return this;
        }
    }
}
