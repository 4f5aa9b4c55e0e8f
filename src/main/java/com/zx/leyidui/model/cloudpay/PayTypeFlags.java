/*
 * Pay types encoded as bit flags: each single method owns one bit, and each named combination is
 * the OR of its bits, e.g. WX_POINT 0b101 is WX_PAY | POINT_PAY. An instance holds one mutable int
 * that add and remove change in place and then return this, so calls chain, and getValue yields
 * the int that toPayTypeEnum maps back to a PayType.
 */
package com.zx.leyidui.model.cloudpay;

import androidx.annotation.Nullable;

import com.zx.leyidui.model.PayType;

public class PayTypeFlags {
    public final static int WX_PAY = 0b1;
    public final static int BALANCE_PAY = 0b10;
    public final static int POINT_PAY = 0b100;
    // wx + 积分
    public final static int WX_POINT = 0b101;
    // 余额 + 积分
    public final static int BALANCE_POINT = 0b110;
    // 替积分支付
    public final static int REPLACE_POINT_PAY = 0b1000;
    // wx + 替积分支付
    public final static int WX_POINT_REPLACE = 0b1001;
    // 余额 + 替积分支付
    public final static int BALANCE_POINT_REPLACE = 0b1010;

    private int flags;

    public PayTypeFlags(final int flags) {
        this.flags = flags;
    }

    /**
     * Matches exact values only, so REPLACE_POINT_PAY alone, 0, or an unlisted mix such as 0b111
     * returns null.
     */
    @Nullable
    public static PayType toPayTypeEnum(final int flags) {
        switch (flags) {
            case WX_PAY:
                return PayType.JustWxPay;
            case BALANCE_PAY:
                return PayType.JustBalancePay;
            case POINT_PAY:
                return PayType.JustPointPay;
            case WX_POINT:
                return PayType.WxCombinePointPay;
            case BALANCE_POINT:
                return PayType.BalanceCombinePointPay;
            case WX_POINT_REPLACE:
            case BALANCE_POINT_REPLACE:
                return PayType.PointPay;
            default:
                return null;
        }
    }

    public PayTypeFlags add(final int flag) {
        this.flags |= flag;
        return this;
    }

    /**
     * True only when every bit of flag is set: with 0b101, contains(WX_PAY) is true but
     * contains(BALANCE_POINT) is false, since 0b101 & 0b110 is 0b100.
     */
    public boolean contains(final int flag) {
        return (this.flags & flag) == flag;
    }

    public int getValue() {
        return this.flags;
    }

    /**
     * Clears the given bits, e.g. 0b101 minus POINT_PAY leaves 0b1; bits that were not set stay
     * unset.
     */
    public PayTypeFlags remove(final int flag) {
        this.flags &= ~flag;
        return this;
    }

}
