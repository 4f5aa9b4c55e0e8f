/*
 * Order kinds with their numeric codes and display labels.
 */
package com.zx.leyidui.model.order;

import java.util.Optional;

/**
 * 订单类型
 * 类型 1-普通订单, 2-助力订单, 3-云仓, 4-保底
 */
public enum OrderType {
    Guaranteed(4, "保底订单"),
    Cloud(3, "云仓订单"),
    Help(2, "助力订单"),
    Comm(1, "普通订单");

    public final int type;

    public final String tag;

    OrderType(final int type, final String tag){
        this.type = type;
        this.tag = tag;
    }

    /**
     * Linear search by code; any code outside 1 to 4, e.g. 0, gives an empty Optional.
     */
    public static Optional<OrderType> valueOfType(final int type) {
        for(OrderType o: values()) {
            if (o.type == type) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }

}
