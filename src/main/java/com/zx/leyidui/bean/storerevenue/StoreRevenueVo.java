/*
 * Flat holder for store revenue and check figures, grouped as overall, today and yesterday values,
 * plus pageNo and pageSize. Every field is a primitive int that starts at 0, and none is computed
 * from another. For example, payPrice is not summed here from payPriceToDay and payPriceYesTerDay.
 */
package com.zx.leyidui.bean.storerevenue;

public class StoreRevenueVo {

    /**
     * Because these are ints, an unset count and a true zero look the same to readers.
     */
    private int checkCount;
    private int checkCountToDay;
    private int checkCountYesTerDay;
    /**
     * The paging values are stored alongside the figures with no range check, so 0 or negative
     * numbers are accepted.
     */
    private int pageNo;
    private int pageSize;
    private int payPrice;
    private int payPriceToDay;
    private int payPriceYesTerDay;
    /**
     * settlePayPrice and unSettlePayPrice are independent, and nothing here makes them add up to
     * payPrice.
     */
    private int settlePayPrice;
    /**
     * The Day fields have a single daily value each, with no ToDay/YesTerDay split like the one
     * payPrice and checkCount have.
     */
    private int settlePayPriceDay;
    private int unSettlePayPrice;
    private int unSettlePayPriceDay;

    public int getCheckCount() {
        return checkCount;
    }

    public int getCheckCountToDay() {
        return checkCountToDay;
    }

    public int getCheckCountYesTerDay() {
        return checkCountYesTerDay;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public int getPayPriceToDay() {
        return payPriceToDay;
    }

    public int getPayPriceYesTerDay() {
        return payPriceYesTerDay;
    }

    public int getSettlePayPrice() {
        return settlePayPrice;
    }

    public int getSettlePayPriceDay() {
        return settlePayPriceDay;
    }

    public int getUnSettlePayPrice() {
        return unSettlePayPrice;
    }

    public int getUnSettlePayPriceDay() {
        return unSettlePayPriceDay;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public void setCheckCountToDay(int checkCountToDay) {
        this.checkCountToDay = checkCountToDay;
    }

    public void setCheckCountYesTerDay(int checkCountYesTerDay) {
        this.checkCountYesTerDay = checkCountYesTerDay;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayPriceToDay(int payPriceToDay) {
        this.payPriceToDay = payPriceToDay;
    }

    public void setPayPriceYesTerDay(int payPriceYesTerDay) {
        this.payPriceYesTerDay = payPriceYesTerDay;
    }

    public void setSettlePayPrice(int settlePayPrice) {
        this.settlePayPrice = settlePayPrice;
    }

    public void setSettlePayPriceDay(int settlePayPriceDay) {
        this.settlePayPriceDay = settlePayPriceDay;
    }

    public void setUnSettlePayPrice(int unSettlePayPrice) {
        this.unSettlePayPrice = unSettlePayPrice;
    }

    public void setUnSettlePayPriceDay(int unSettlePayPriceDay) {
        this.unSettlePayPriceDay = unSettlePayPriceDay;
    }
}
