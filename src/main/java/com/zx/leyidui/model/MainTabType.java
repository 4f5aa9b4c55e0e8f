/*
 * Defines two tabs, each with an int code equal to its ordinal and a Chinese label.
 */
package com.zx.leyidui.model;

public enum MainTabType {
    GuaranteedMinArea(0, "签到领积分"),
    RedeemPoints(1, "打卡领好礼");

    public final int type;
    public final String name;

    MainTabType(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
