/*
 * Reports whether the device has GPS hardware at all, and whether the GPS provider is currently
 * switched on. isCheckNeeded lets callers skip the switch check on devices without GPS.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.autonavi.amap.app.AMapAppGlobal;

/**
 * The GPS switch: checked on devices that have GPS.
 */
public final class GpsSwitchChecker {
    public static boolean isCheckNeeded() {
        return AMapAppGlobal.getApplication().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    public static boolean isGpsOn(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // If there is no location service, GPS counts as off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
