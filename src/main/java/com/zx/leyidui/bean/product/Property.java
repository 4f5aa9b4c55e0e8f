package com.zx.leyidui.bean.product;

/**
 * One chosen SKU property, read from the properties JSON of a guaranteed product.
 */
public class Property {
    private String valueName;

    public String getValueName() {
        return valueName;
    }
}
