/*
 * Names six payment modes, each with an int code and a Chinese tag. Codes 2 and -1 are each shared
 * by two constants, so a code alone does not identify one mode.
 */
package com.zx.leyidui.model;

public enum PayType {
    JustWxPay(1,"微信支付"),
    WxCombinePointPay(2, "微信加积分支付"),
    PointPay(2, "积分完全兑换商品"),
    JustPointPay(0, "积分支付"),
    JustBalancePay(-1, "余额支付"),
    BalanceCombinePointPay(-1, "余额加积分支付")
    ;

    public final int type;
    public final String tag;

    PayType(int type, String tag) {
        this.type = type;
        this.tag = tag;
    }
}
