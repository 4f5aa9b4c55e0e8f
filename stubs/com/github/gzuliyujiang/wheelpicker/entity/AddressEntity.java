/*
 * Stand-in for the AndroidPicker address picker (com.github.gzuliyujiang.wheelpicker 4.x, not served on Maven
 * Central): an administrative area, its code and name.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name, as the picker's lists show it. */
    @Override
    public String toString() {
        return name;
    }
}
