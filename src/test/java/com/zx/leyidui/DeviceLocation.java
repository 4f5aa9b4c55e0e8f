/*
 * Sets up the Robolectric device so location lookups resolve to a chosen city. It grants fine and
 * coarse location permission, enables the network provider with a last known fix at the given
 * coordinates, and gives the Tencent geocoder's shadow a one-address answer. That address carries
 * the city as its locality and the adcode in its extras. Call set before launching a screen that
 * reads the location.
 */
package com.zx.leyidui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.tencent.map.geolocation.TencentLocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Collections;
import java.util.Locale;

/** Puts the test device in a city: location permission, a last known fix, and the geocoder's answer for it. */
public final class DeviceLocation {
    private DeviceLocation() {
    }

    public static void set(double latitude, double longitude, String city, String adcode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // The geocoder shadow hands back this single address as its answer, so screens see exactly
        // the city and adcode passed in.
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        Bundle extras = new Bundle();
        extras.putString("adcode", adcode);
        address.setExtras(extras);
        shadowOf(TencentLocationManager.getInstance(app).getGeocoder()).setFromLocation(Collections.singletonList(address));
    }
}
