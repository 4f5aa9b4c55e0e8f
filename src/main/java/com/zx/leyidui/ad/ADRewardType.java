/*
 * Reward categories, each with a fixed integer code (1 to 3) and a Chinese description.
 */
package com.zx.leyidui.ad;

/**
 * 奖励类型
 */
public enum ADRewardType {

    ZJF(1, "赚积分"),

    ZL(2, "助力订单"),

    QD(3, "签到");

    ADRewardType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public final int type;

    public final String desc;

}
