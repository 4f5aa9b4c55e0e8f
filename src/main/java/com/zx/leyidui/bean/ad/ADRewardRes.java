/*
 * Mutable result holder for an ad reward: attendance day, order id, reward order and user counts,
 * and reward points. Every field is a boxed Integer, so an unset value reads null.
 */
package com.zx.leyidui.bean.ad;

public class ADRewardRes {
    /**
     * Unboxing any of these fields while it is still null throws NullPointerException, so callers
     * doing arithmetic must check first.
     */
    private Integer attendanceDay;

    private Integer orderId;

    private Integer rewardOrderNumber;

    private Integer rewardPoint;

    private Integer rewardUserNumber;

    public Integer getAttendanceDay()
    {
        return attendanceDay;
    }

    public Integer getOrderId()
    {
        return orderId;
    }

    public Integer getRewardOrderNumber()
    {
        return rewardOrderNumber;
    }

    public Integer getRewardPoint()
    {
        return rewardPoint;
    }

    public Integer getRewardUserNumber()
    {
        return rewardUserNumber;
    }

    public void setAttendanceDay(Integer attendanceDay)
    {
        this.attendanceDay = attendanceDay;
    }

    public void setOrderId(Integer orderId)
    {
        this.orderId = orderId;
    }

    public void setRewardOrderNumber(Integer rewardOrderNumber)
    {
        this.rewardOrderNumber = rewardOrderNumber;
    }

    public void setRewardPoint(Integer rewardPoint)
    {
        this.rewardPoint = rewardPoint;
    }

    public void setRewardUserNumber(Integer rewardUserNumber)
    {
        this.rewardUserNumber = rewardUserNumber;
    }

    @Override
    public String toString() {
        return "ADRewardRes{" +
                "rewardPoint=" + rewardPoint +
                ", rewardOrderNumber=" + rewardOrderNumber +
                ", attendanceDay=" + attendanceDay +
                '}';
    }
}
