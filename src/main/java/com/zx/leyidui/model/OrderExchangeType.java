/*
 * Maps three exchange modes to the int codes 1, 2 and 3.
 */
package com.zx.leyidui.model;

public enum OrderExchangeType {
    PointerExchange(1),
    FreeExchange(2),
    WxPay(3);
    public final int type;

    OrderExchangeType(int type) {
        this.type = type;
    }
}
