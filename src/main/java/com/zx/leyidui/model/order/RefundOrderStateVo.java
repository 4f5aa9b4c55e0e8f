package com.zx.leyidui.model.order;

/**
 * Display states with no numeric codes, unlike RefundOrderState.
 */
public enum RefundOrderStateVo {
    Refunding, // 退款中
    WaitingPackageReturn, // 等待退货
    PackageReturnOverTime, // 退货超时
    RefundReject, // 拒绝退款
    RefundSuccess, // 退款成功
}
