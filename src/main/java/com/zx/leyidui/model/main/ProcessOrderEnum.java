/*
 * Kind tag each ProcessOrderAdapter subclass returns from processOrderEnum.
 */
package com.zx.leyidui.model.main;

public enum ProcessOrderEnum {
    /**
     * 保底
     */
    GuaranteedMin,
    /**
     * 积分
     */
    RedeemPoints
}
