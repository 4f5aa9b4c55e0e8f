/*
 * Carries the fields of one refund application for a single order item: reason, description, a
 * picture URL list and several int values. Values enter either through the public setters or
 * through the nested builder. The builder's with methods collect the values, and its build method
 * copies them into a fresh bean. Nothing is validated, so zero ints and null strings or lists pass
 * through as given.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class RefundProductBean {
    /**
     * applyDescription : string,
     * applyPicUrls : ["string"],
     * applyReason : string,
     * filedRefundPrice : 0,
     * orderItemId : 0,
     * receiveStatus : 0,
     * way : 0
     */

    private String applyDescription;
    private String applyReason;
    private int filedRefundPrice;
    private int orderItemId;
    private int receiveStatus;
    private int way;
    private List<String> applyPicUrls;

    public String getApplyDescription() {
        return applyDescription;
    }

    public List<String> getApplyPicUrls() {
        return applyPicUrls;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public int getFiledRefundPrice() {
        return filedRefundPrice;
    }

    public int getOrderItemId() {
        return orderItemId;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public int getWay() {
        return way;
    }

    public void setApplyDescription(String applyDescription) {
        this.applyDescription = applyDescription;
    }

    /**
     * The list reference is stored and returned as is, not copied, so changes the caller makes to
     * it after setting it show up in this bean.
     */
    public void setApplyPicUrls(List<String> applyPicUrls) {
        this.applyPicUrls = applyPicUrls;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setFiledRefundPrice(int filedRefundPrice) {
        this.filedRefundPrice = filedRefundPrice;
    }

    public void setOrderItemId(int orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setWay(int way) {
        this.way = way;
    }

    /**
     * Fluent builder whose private constructor means instances come only from aRefundProductBean.
     * Fields left unset stay at 0 or null in the built bean.
     */
    public static final class RefundProductBeanBuilder {
        private String applyDescription;
        private String applyReason;
        private int filedRefundPrice;
        private int orderItemId;
        private int receiveStatus;
        private int way;
        private List<String> applyPicUrls;

        private RefundProductBeanBuilder() {
        }

        public static RefundProductBeanBuilder aRefundProductBean() {
            return new RefundProductBeanBuilder();
        }

        /**
         * Creates a new bean on each call and copies every builder field into it through the
         * setters, so one builder can build several beans. Those beans share the same picture list
         * object if one was set.
         */
        public RefundProductBean build() {
            RefundProductBean refundProductBean = new RefundProductBean();
            refundProductBean.setOrderItemId(orderItemId);
            refundProductBean.setWay(way);
            refundProductBean.setFiledRefundPrice(filedRefundPrice);
            refundProductBean.setReceiveStatus(receiveStatus);
            refundProductBean.setApplyReason(applyReason);
            refundProductBean.setApplyDescription(applyDescription);
            refundProductBean.setApplyPicUrls(applyPicUrls);
            return refundProductBean;
        }

        /**
         * Each with method overwrites the stored value and returns this builder, so calls chain,
         * and a repeated call keeps only the last value.
         */
        public RefundProductBeanBuilder withApplyDescription(String applyDescription) {
            this.applyDescription = applyDescription;
            return this;
        }

        public RefundProductBeanBuilder withApplyPicUrls(List<String> applyPicUrls) {
            this.applyPicUrls = applyPicUrls;
            return this;
        }

        public RefundProductBeanBuilder withApplyReason(String applyReason) {
            this.applyReason = applyReason;
            return this;
        }

        public RefundProductBeanBuilder withFiledRefundPrice(int filedRefundPrice) {
            this.filedRefundPrice = filedRefundPrice;
            return this;
        }

        public RefundProductBeanBuilder withOrderItemId(int orderItemId) {
            this.orderItemId = orderItemId;
            return this;
        }

        public RefundProductBeanBuilder withReceiveStatus(int receiveStatus) {
            this.receiveStatus = receiveStatus;
            return this;
        }

        public RefundProductBeanBuilder withWay(int way) {
            this.way = way;
            return this;
        }
    }
}
