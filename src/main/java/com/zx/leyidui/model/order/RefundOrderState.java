/*
 * After-sale states with their numeric codes and labels, declared from highest code to lowest; the
 * order does not affect lookup because each code is unique.
 */
package com.zx.leyidui.model.order;

import java.util.Optional;

public enum RefundOrderState {
    Closed(64, "售后关闭"),
    MerchantRefusesGoods(63, "商家拒收货"),
    MerchantRefuses(62, "商家拒绝"),
    BuyerCancels(61, "买家取消"),
    RefundSuccess(50, "退款成功"),
    WaitingRefund(40, "等待退款"),
    MerchantWaitingGoods(30, "商家待收货"),
    WaitingBuyerReturn(20, "商品待退货"),
    Process(10, "申请售后");

    RefundOrderState(final int state, final String  tag){
        this.state = state;
        this.tag = tag;
    }

    public final int state;
    public final String tag;

    /**
     * A null code returns empty before the loop, which matters because s.state == state unboxes
     * the Integer; an unlisted code such as 55 is also empty.
     */
    public static Optional<RefundOrderState> valueOfState(final Integer state) {
        if (state == null) {
            return Optional.empty();
        }
        for (RefundOrderState s: values()) {
            if (s.state == state) {
                return Optional.of(s);
            }
        }
        return Optional.empty();
    }
}
