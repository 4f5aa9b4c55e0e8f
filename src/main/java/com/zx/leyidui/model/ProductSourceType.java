/*
 * Lists two product sources, each with an int code and a Chinese tag.
 */
package com.zx.leyidui.model;

public enum ProductSourceType {
    SelfOperatedProduct(1, "自营商品"),
    CloudProduct(2, "云仓商品"),
    ;

    public final int type;
    public final String tag;

    ProductSourceType(int type, String tag) {
        this.type = type;
        this.tag = tag;
    }
}
