/*
 * Names each channel category by the string type it is queried under; toString returns that type,
 * so a constant can stand directly in built strings.
 */
package com.zx.leyidui.model;

import androidx.annotation.NonNull;

@SuppressWarnings("SpellCheckingInspection")
public enum ChannelTypes {
    //系统渠道类型
    SocialType("system_social_type"),
    //终端; web：app的webview内;app：app应用内，非webview内
    Terminal("terminal"),
    //取货方式;1：物流配送;2：上门自提
    DeliveryType("trade_delivery_type");


    public final String type;

    ChannelTypes(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return type;
    }
}
