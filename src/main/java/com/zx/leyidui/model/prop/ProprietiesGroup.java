package com.zx.leyidui.model.prop;

import java.util.List;

/**
 * One property of a product (a spec group) with its values. The list passed in is kept as given.
 */
public class ProprietiesGroup {
    private Integer id;

    private String name;
    private List<ProprietiesValue> values;

    public ProprietiesGroup(Integer id, String name, List<ProprietiesValue> values) {
        this.id = id;
        this.name = name;
        this.values = values;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProprietiesValue> getValues() {
        return values;
    }

    public void setValues(List<ProprietiesValue> values) {
        this.values = values;
    }
}
