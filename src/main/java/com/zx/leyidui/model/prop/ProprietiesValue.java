/*
 * One selectable value of a property: its id, its display name and the ids of the SKUs that carry
 * it.
 */
package com.zx.leyidui.model.prop;

import java.util.List;

public class ProprietiesValue {
    private Integer id;

    private String name;
    private List<Integer> skuIds;

    public ProprietiesValue(Integer id, String name, List<Integer> skuIds) {
        this.id = id;
        this.name = name;
        this.skuIds = skuIds;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * PropParse appends to this list directly, so the list given to the constructor is the one
     * that grows.
     */
    public List<Integer> getSkuIds() {
        return skuIds;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkuIds(List<Integer> skuIds) {
        this.skuIds = skuIds;
    }
}
