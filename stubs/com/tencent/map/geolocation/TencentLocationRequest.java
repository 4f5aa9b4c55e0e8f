/*
 * Stand-in for the Tencent location SDK's TencentLocationRequest (see TencentLocation in this folder).
 */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    /** From this level on a fix carries its administrative area (city, area code). */
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private boolean allowGPS;
    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
