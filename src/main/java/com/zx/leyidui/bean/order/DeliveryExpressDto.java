package com.zx.leyidui.bean.order;

/**
 * A courier company the user can pick for a return parcel.
 */
public class DeliveryExpressDto {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
