/*
 * Two states for goods in a refund, each with a code and label.
 */
package com.zx.leyidui.model.order;

import java.util.Optional;

public enum RefundProductState {
    RECEIVED(10, "已收到货"),
    REJECT(20, "未收到货/已拒收");
    public final int type;
    public final String tag;

    RefundProductState(final int type, final String tag) {
        this.type = type;
        this.tag = tag;
    }

    /**
     * Linear search; codes other than 10 and 20 give an empty Optional.
     */
    public static Optional<RefundProductState> valueOfState(final int type) {
        for (RefundProductState s : values()) {
            if (s.type == type) {
                return Optional.of(s);
            }
        }
        return Optional.empty();
    }

    /**
     * getTag and getType return the same values as the public fields.
     */
    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }
}
