/*
 * Enumerates ad lifecycle events, each pairing a fixed integer code (1 to 7 in declaration order)
 * with a Chinese description.
 */
package com.zx.leyidui.ad;

/**
 * 广告触发类型（展示、点击等）
 */
public enum ADAction {

    /**
     * 视频展示
     */
    SHOW(1, "视频展示"),

    /**
     * 广告点击
     */
    CLICK(2, "广告点击"),

    /**
     * 视频播放完成
     */
    COMPLETE(3, "视频播放完成"),

    /**
     * 视频奖励下发
     */
    REWARD(4, "下发奖励"),

    /**
     * 视频播放错误
     */
    ERROR(5, "视频播放错误"),

    /**
     * 视频跳过
     */
    SKIP(6, "视频跳过"),

    /**
     * 视频关闭
     */
    CLOSE(7, "视频关闭");

    ADAction(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Numeric code; it equals ordinal() plus one only because of the current declaration order.
     */
    public final int type;

    public final String desc;

}
