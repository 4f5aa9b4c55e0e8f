/*
 * Carries a summary of promotion figures together with a list of key/value configuration entries.
 * All numeric fields are boxed Integer or Long, so each stays null until its setter runs, which
 * lets a reader tell a missing value from zero. The class only stores and returns values and
 * computes nothing from them.
 */
package com.zx.leyidui.bean.promote;

import java.util.List;

public class PromoteHomeBean {

    /**
     * Assigning a getter result such as getCurrentPrice() to an int unboxes it, and this throws
     * NullPointerException when the field was never set.
     */
    private Integer currentPrice;
    private Integer lastPrice;

    /**
     * Stored by reference through setPromotedConfig, so later changes the caller makes to its list
     * show up here.
     */
    private List<PromotedConfigVO> promotedConfig;
    private Integer promotedPrice;
    private Integer totalCount;
    private Integer unsettledPrice;
    private Integer userCount;

    public Integer getCurrentPrice() {
        return currentPrice;
    }

    public Integer getLastPrice() {
        return lastPrice;
    }

    public List<PromotedConfigVO> getPromotedConfig() {
        return promotedConfig;
    }

    public Integer getPromotedPrice() {
        return promotedPrice;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getUnsettledPrice() {
        return unsettledPrice;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public void setCurrentPrice(Integer currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setLastPrice(Integer lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setPromotedConfig(List<PromotedConfigVO> promotedConfig) {
        this.promotedConfig = promotedConfig;
    }

    public void setPromotedPrice(Integer promotedPrice) {
        this.promotedPrice = promotedPrice;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnsettledPrice(Integer unsettledPrice) {
        this.unsettledPrice = unsettledPrice;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    /**
     * Static nested record for one configuration entry. configKey and value are free strings, and
     * nothing here checks that keys are unique across the list.
     */
    public static class PromotedConfigVO {

        private String configKey;
        /**
         * Long rather than long, so an entry with no creation time keeps null instead of 0.
         */
        private Long createTime;
        private Integer id;
        private String name;
        private String remark;
        private String value;

        public String getConfigKey() {
            return configKey;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getValue() {
            return value;
        }

        public void setConfigKey(String configKey) {
            this.configKey = configKey;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
