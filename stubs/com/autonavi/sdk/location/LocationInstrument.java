/*
 * Stand-in for the host's positioning service: the latest position is the device's last known
 * GPS fix, or null when there is none (as a GeoPoint or as the Location).
 */
package com.autonavi.sdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.model.GeoPoint;

public final class LocationInstrument {
    private static final LocationInstrument INSTANCE = new LocationInstrument();

    public static LocationInstrument getInstance() {
        return INSTANCE;
    }

    public GeoPoint getLatestPosition() {
        Location location = getLatestLocation();
        return location == null ? null : new GeoPoint(location.getLongitude(), location.getLatitude());
    }

    /** The flag (whether a stale fix would do) changes nothing here: the last fix is the latest. */
    public GeoPoint getLatestPosition(boolean allowStale) {
        return getLatestPosition();
    }

    public Location getLatestLocation() {
        LocationManager manager = (LocationManager) AMapAppGlobal.getApplication().getSystemService(Context.LOCATION_SERVICE);
        return manager == null ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
}
