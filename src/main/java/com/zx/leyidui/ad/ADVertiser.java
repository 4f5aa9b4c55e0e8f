/*
 * Ad networks with integer codes and Chinese descriptions; the codes do not follow declaration
 * order, so map numbers through type rather than ordinal().
 */
package com.zx.leyidui.ad;

/**
 * 广告商
 */
public enum ADVertiser {

    /**
     * 快手
     */
    KS(2, "快手"),

    /**
     * 百度
     */
    BAIDU(4, "百度"),

    /**
     * 穿山甲
     */
    PANGLE(3, "穿山甲"),

    /**
     * 广点通
     */
    GDT(1, "广点通"),

    OTHER(0, "其他");

    ADVertiser(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public final int type;

    public final String desc;

}
