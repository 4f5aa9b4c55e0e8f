/*
 * Holds a pick-up store's name, address, logo, phone and coordinates as sent by the server; there
 * are no setters.
 */
package com.zx.leyidui.bean.store;

/**
 * A pick-up store. latitude and longitude are primitives and read 0 when absent.
 */
public class StoreInfo {
    private String name;
    private String detailAddress;
    private String logo;
    private String phone;
    /**
     * A store sent without coordinates reads 0, 0, which cannot be told apart from a real position
     * at 0, 0.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhone() {
        return phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
