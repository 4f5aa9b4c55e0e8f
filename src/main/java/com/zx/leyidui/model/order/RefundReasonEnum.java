/*
 * Refund reasons numbered 1 to 7 in declaration order, each with a display label; no lookup by
 * code is defined here, so mapping a number back means scanning values().
 */
package com.zx.leyidui.model.order;

public enum RefundReasonEnum {
    NegotiateRefundWithMerchant(1, "与商家协商一致退款"),
    ProductExpensiveOrReduced(2, "商品买贵了或降价"),
    MissingPartsOrMissingHair(3, "少件/漏发"),
    MerchantSentWrongItem(4, "商家发错货"),
    DamagedOrPackagingIssues(5, "商品破损/包装问题"),
    QualityReason(6, "商品质量不好"),
    Other(7, "其他");

    public final int type;
    public final String tag;

    RefundReasonEnum(final int type, final String tag) {
        this.type = type;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }
}
