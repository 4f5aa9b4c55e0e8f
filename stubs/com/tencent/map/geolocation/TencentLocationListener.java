/*
 * Stand-in for the Tencent location SDK's TencentLocationListener (see TencentLocation in this folder).
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** error is TencentLocation.ERROR_OK (0) when location holds a fix. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
