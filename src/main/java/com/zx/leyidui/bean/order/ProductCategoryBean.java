/*
 * Holds a product category with its id, name and type, filled by parsing or through the setters.
 */
package com.zx.leyidui.bean.order;

/**
 * A product category. type is boxed: 1 common products, 2 same-city products.
 */
public class ProductCategoryBean {
    private int id;
    private String name;
    /**
     * Reads null when the reply has no type. Comparing it with an int unboxes it, and unboxing
     * null throws NullPointerException.
     */
    private Integer type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
