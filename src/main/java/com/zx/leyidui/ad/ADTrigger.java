/*
 * Lists the entry points from which an ad can be requested, each with an integer code and a
 * Chinese description; codes run 1 to 10, apart from the test-only IDLE at -1.
 */
package com.zx.leyidui.ad;

/**
 * 广告触发入口
 */
public enum ADTrigger {

    IDLE(-1, "测试使用"),

    WATCH(1, "看视频赚积分"),

    MINE_FEED(2, "我的-信息流"),

    HOME_BANNER(3, "首页-banner"),

    POINT_FEED(4, "赚积分-信息流"),

    SIGN(5, "签到广告"),

    POWER(6,"助力广告"),

    REDUCTION(7,"立减专区"),

    GUARANTEES(8,"保底专区"),

    FLIP_CARD(9, "翻牌看广告"),

    CLOUD_FEED(10, "云仓信息流");

    ADTrigger(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public final int type;

    public final String desc;

}
