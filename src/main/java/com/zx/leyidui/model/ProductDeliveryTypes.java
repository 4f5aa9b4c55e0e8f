/*
 * Lists delivery kinds by int code and Chinese label.
 */
package com.zx.leyidui.model;

import java.util.Optional;

public enum ProductDeliveryTypes {
    Common(1, "普通商品"),
    SameCity(2, "同城商品"),
    ;

    public final int type;
    public final String label;

    /**
     * An unmatched code such as 3 yields Optional.empty() rather than a fallback constant, so the
     * caller chooses the default.
     */
    public static Optional<ProductDeliveryTypes> valueOf(int type) {
        for (ProductDeliveryTypes types : ProductDeliveryTypes.values()) {
            if (types.type == type) {
                return Optional.of(types);
            }
        }
        return Optional.empty();
    }

    ProductDeliveryTypes(int type, String label) {
        this.type = type;
        this.label = label;
    }
}
