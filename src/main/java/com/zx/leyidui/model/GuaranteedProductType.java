/*
 * Maps a delivery type code to its product tab; only code 1 is defined, and any other code falls
 * back to Common.
 */
package com.zx.leyidui.model;

public enum GuaranteedProductType {
    Common(1, "普通");

    public final int deliveryType;
    public final String tabName;

    GuaranteedProductType(int deliveryType, String tabName) {
        this.deliveryType = deliveryType;
        this.tabName = tabName;
    }

    public static  GuaranteedProductType valuesOfDeliveryType(Integer deliveryType){
        for (GuaranteedProductType e : values()){
            // The Integer argument is unboxed here, so a null argument throws
            // NullPointerException.
            if(e.deliveryType == deliveryType){
                return e;
            }
        }
        return Common;
    }
}
