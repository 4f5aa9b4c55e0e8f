/*
 * Refund kinds with a numeric code and label.
 */
package com.zx.leyidui.model.order;

public enum RefundOrderType {
    PostSaleRefunds(20, "售后退款"),
    InSaleRefunds(10, "售中退款");

    public final int type;

    public final String tag;

    RefundOrderType(final int type, final String tag) {
        this.type = type;
        this.tag = tag;
    }

    /**
     * Returns null rather than an Optional for unknown codes, e.g. 30, so callers must check the
     * result.
     */
    public static RefundOrderType valueOfType(final int type) {
        for (RefundOrderType t : values()) {
            if (t.type == type) {
                return t;
            }
        }
        return null;
    }
}
