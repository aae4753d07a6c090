/*
 * Stand-in for the host's positioning service: the latest position is the device's last known
 * GPS fix, or null when there is none.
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
        LocationManager manager = (LocationManager) AMapAppGlobal.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = manager == null ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location == null ? null : new GeoPoint(location.getLongitude(), location.getLatitude());
    }
}
