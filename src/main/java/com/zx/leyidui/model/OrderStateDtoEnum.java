/*
 * Lists order states by numeric code, Chinese description and hex display color. The codes run
 * from 0 to 7 and then 9, with no constant for 8.
 */
package com.zx.leyidui.model;

public enum OrderStateDtoEnum {
    /**
     * 进行中
     */
    Process(0, "进行中", "#B0D300"),
    /**
     * 待审核
     */
    Judged(1, "待审核", "#FF9B37"),
    /**
     * 待发货
     */
    WaitingSend(2, "待发货", "#FF9B37"),
    /**
     * 待收货
     */
    WaitingReceiver(3, "待收货", "#FF9B37"),

    /**
     * 待使用
     */
    WaitingUse(4, "待使用", "#FF9B37"),
    /**
     * 已取消
     */
    Canceled(5, "已取消", "#F33535"),
    /**
     * 已完成
     */
    Finished(6, "已完成", "#333330"),
    /**
     * 已结算
     */
    Completed(7, "已结算", "#333330"),
    /**
     * 待支付
     */
    WaitingPay(9, "待支付", "#FF9B37"),
    ;
    public final int type;
    public final String desc;
    public final String color;

    /**
     * Overloads the built-in valueOf(String) with a linear search by code. Any code without a
     * match, such as 8 or -1, returns Completed instead of throwing or returning null.
     */
    public static OrderStateDtoEnum valueOf(int state) {
        for (OrderStateDtoEnum osde : (OrderStateDtoEnum.values())) {
            if (osde.type == state) {
                return osde;
            }
        }
        return Completed;
    }

    OrderStateDtoEnum(int type, String desc, String color) {
        this.type = type;
        this.desc = desc;
        this.color = color;
    }
}
