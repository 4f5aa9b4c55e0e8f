/*
 * Stand-in for the Tencent location SDK's TencentLocationManager (TencentLocationSdk-openplatform needs Tencent's
 * location service and a device, neither of which is here). A single fresh request is answered from Android's own
 * services: the newest last known location of the enabled providers (GPS only when the request allows it), and for
 * the administrative-area level the Geocoder's address of that place (city = locality, area code = the address extra
 * "adcode"). The answer goes to the listener on the given looper. A run sets both services (Robolectric:
 * ShadowLocationManager, and ShadowGeocoder on getGeocoder()).
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final Geocoder geocoder;
    private final Set<TencentLocationListener> listeners = ConcurrentHashMap.newKeySet();

    private TencentLocationManager(Context context) {
        this.context = context;
        this.geocoder = new Geocoder(context);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    /** Looks the location up at once, on the calling thread, and posts the one answer to looper. */
    public void requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
                                           Looper looper) {
        listeners.add(listener);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        Location last;
        try {
            last = lastKnownLocation(request.isAllowGPS());
        } catch (SecurityException e) {
            deliver(handler, listener, null, TencentLocation.ERROR_UNKNOWN, "location permission denied");
            return;
        }
        if (last == null) {
            deliver(handler, listener, null, TencentLocation.ERROR_UNKNOWN, "no location fix");
            return;
        }
        Address address = null;
        if (request.getRequestLevel() >= TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA) {
            if (!Geocoder.isPresent()) {
                deliver(handler, listener, null, TencentLocation.ERROR_UNKNOWN, "no geocoder");
                return;
            }
            try {
                List<Address> found = geocoder.getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException e) {
                deliver(handler, listener, null, TencentLocation.ERROR_NETWORK, String.valueOf(e.getMessage()));
                return;
            }
        }
        deliver(handler, listener, new Fix(last, address), TencentLocation.ERROR_OK, "OK");
    }

    public void removeLocationListener(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    /** The geocoder every request of this manager asks. */
    public Geocoder getGeocoder() {
        return geocoder;
    }

    private Location lastKnownLocation(boolean allowGPS) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            if (!allowGPS && LocationManager.GPS_PROVIDER.equals(provider)) {
                continue;
            }
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private void deliver(Handler handler, TencentLocationListener listener, TencentLocation location, int error,
                         String reason) {
        handler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onLocationChanged(location, error, reason);
            }
        });
    }

    private static class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String city;
        private final String adCode;

        Fix(Location location, Address address) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            city = address == null ? null : address.getLocality();
            adCode = address == null || address.getExtras() == null ? null : address.getExtras().getString("adcode");
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getadCode() {
            return adCode;
        }
    }
}
