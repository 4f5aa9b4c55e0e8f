/*
 * Stand-in for the Tencent location SDK's TencentLocation (TencentLocationSdk-openplatform, which needs Tencent's
 * location service and a device, and whose 7.2.8 lacks getadCode). A fix is what Android's own LocationManager and
 * Geocoder report; TencentLocationManager (this folder) builds it.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getCity();

    /** Administrative area code of the place, as the geocoder gave it (its address extra "adcode"); else null. */
    String getadCode();
}
