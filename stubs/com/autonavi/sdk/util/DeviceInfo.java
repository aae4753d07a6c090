/*
 * Stand-in for the host SDK's device info: the device's stored coordinates, here those of the last
 * known network or GPS fix, in degrees times one million (0 when there is none).
 */
package com.autonavi.sdk.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class DeviceInfo {

    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    public int getLon() {
        Location location = last();
        return location == null ? 0 : (int) (location.getLongitude() * 1000000);
    }

    public int getLat() {
        Location location = last();
        return location == null ? 0 : (int) (location.getLatitude() * 1000000);
    }

    private Location last() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
