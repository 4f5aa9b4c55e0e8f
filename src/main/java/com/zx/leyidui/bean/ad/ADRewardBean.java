/*
 * Mutable holder for an ad reward request: a flag, an order id, a place type, a list of request
 * ids and a reward type. Each value is set and read through plain accessors, with no checks or
 * conversion.
 */
package com.zx.leyidui.bean.ad;

import java.util.List;

public class ADRewardBean {

    /**
     * This is boxed, so it stays null unless set, unlike placeType, which reads 0 when unset.
     */
    private Boolean attendanceType;
    private Integer orderId;
    private int placeType;
    /**
     * The setter stores the caller's list reference as given, so later changes to that list show
     * through the getter.
     */
    private List<String> requestIds;
    private Integer rewardType;

    public Boolean getAttendanceType() {
        return this.attendanceType;
    }

    public Integer getOrderId() {
        return this.orderId;
    }

    public int getPlaceType() {
        return this.placeType;
    }

    public List<String> getRequestIds() {
        return this.requestIds;
    }

    public Integer getRewardType() {
        return this.rewardType;
    }

    public void setAttendanceType(Boolean attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPlaceType(int placeType) {
        this.placeType = placeType;
    }

    public void setRequestIds(List<String> requestIds) {
        this.requestIds = requestIds;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }
}
