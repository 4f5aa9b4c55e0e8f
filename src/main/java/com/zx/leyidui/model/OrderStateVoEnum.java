/*
 * Lists the order filter tabs with label, code and hex color, and maps each tab to the
 * OrderStateDtoEnum codes it covers. Tab codes are separate from state codes: WaitingPay is 1 here
 * but 9 in OrderStateDtoEnum.
 */
package com.zx.leyidui.model;

public enum OrderStateVoEnum {

    All("全部订单", -1, ""),

    /**
     * 进行中 -> Process
     */
    Processing("进行中", 0, "#B0D300"),

    /**
     * 待支付 -> WaitingPay
     */
    WaitingPay("待支付", 1, "#FF9B37"),
    /**
     * 待审核 -> Judged
     * 待发货 -> WaitingSend
     */
    Packed("待发货", 2, "#FF9B37"),

    /**
     * 待收货 -> WaitingReceiver
     * 待使用 -> WaitingUse
     */
    Waiting("待收货/使用", 3, "#FF9B37"),
    Refunding("退款中", 4, "#FFF33535"),

    /**
     * 已完成 -> Finished
     */
    Finished("已完成", 5, "#333330"),

    /**
     * 已取消
     */
    Canceled("已取消", 6, "#F33535");

    public final String tag;
    public final int type;
    public final String color;

    /**
     * Linear search by tab code; an unmatched code such as 7 or -2 falls back to Processing.
     */
    public static OrderStateVoEnum valueOf(int state) {
        for (OrderStateVoEnum osve : (OrderStateVoEnum.values())) {
            if (osve.type == state) {
                return osve;
            }
        }
        return Processing;
    }

    OrderStateVoEnum(String tag, int type, String color) {
        this.tag = tag;
        this.type = type;
        this.color = color;
    }

    /**
     * Resolves orderType through valueOf and returns the state codes for that tab. For example, 2
     * gives Packed and returns {1, 2} for Judged and WaitingSend. All returns an empty array, and
     * Refunding has no case, so it reaches default and gets an empty array too. An unknown code
     * such as 9 becomes Processing and returns {0}.
     */
    public static int[] mapToOrderStatusId(int orderType) {
        OrderStateVoEnum osve = OrderStateVoEnum.valueOf(orderType);
        switch (osve) {
            case All:
                return new int[]{};
            case Processing:
                return new int[]{OrderStateDtoEnum.Process.type};
            case WaitingPay:
                return new int[]{OrderStateDtoEnum.WaitingPay.type};
            case Packed:
                return new int[]{OrderStateDtoEnum.Judged.type, OrderStateDtoEnum.WaitingSend.type};
            case Waiting:
                return new int[]{OrderStateDtoEnum.WaitingReceiver.type, OrderStateDtoEnum.WaitingUse.type};
            case Finished:
                return new int[]{OrderStateDtoEnum.Finished.type};
            case Canceled:
                return new int[]{OrderStateDtoEnum.Canceled.type};
            default:
                return new int[]{};
        }
    }
}
