/*
 * After-sale list states keyed by numeric code.
 */
package com.zx.leyidui.model.order;

  /*  售后订单列表状态
0-未售后,
10-售后中,
20-已退款,
30-已关闭 */
public enum RefundOrderListState {
    IDLE(0, "未售后"),
    PROCESS(10, "售后中"),
    REFUNDED(20, "已退款"),
    CLOSED(30, "已关闭");

    RefundOrderListState(final int state, final String tag){
        this.state = state;
        this.tag = tag;
    }

    private final int state;
    private final String tag;
    /**
     * Unknown codes fall back to IDLE instead of failing, e.g. 15 gives IDLE, so callers cannot
     * tell an unknown code from 0.
     */
    public static RefundOrderListState valueOdState(final int state) {
        for (RefundOrderListState s : values()) {
            if (s.state == state) {
                return s;
            }
        }
        return IDLE;
    }
}
