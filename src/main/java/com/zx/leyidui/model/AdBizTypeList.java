/*
 * Pairs each ad business type with its numeric code and a display tag, both fixed per constant.
 */
package com.zx.leyidui.model;

public enum AdBizTypeList {
    //返回通知关联类型; 32:看视频赚积分类型广告; 34:翻牌赚积分类型广告
    WatchAd(32, "看视频赚积分类型广告"),
    FlipCard(34, "翻牌赚积分类型广告");

    public final int type;
    public final String tag;

    AdBizTypeList(int type, String tag) {
        this.type = type;
        this.tag = tag;
    }
}
