/*
 * Ad formats (rewarded video, interstitial, feed, banner, splash), each paired with an integer
 * code 1 to 5 and a Chinese description held in public final fields.
 */
package com.zx.leyidui.ad;

/**
 * 广告类型
 */
public enum ADType {

    /**
     * 激励视频
     */
    REWARD(1, "激励视频"),

    /**
     * 插屏
     */
    INTERACTION(2, "插屏"),

    /**
     * 信息流
     */
    FEED(3, "信息流"),

    /**
     * banner广告
     */
    BANNER(4, "banner广告"),

    /**
     * 开屏广告
     */
    SPLASH(5, "开屏广告");

    ADType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public final int type;

    public final String desc;

}
