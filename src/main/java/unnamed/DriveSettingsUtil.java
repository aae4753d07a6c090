/*
 * Static helpers for drive settings and device checks. Route method choices and avoid switches are
 * read and written in the user_route_method_info preferences, and the device network type is
 * translated into a string code for the navigation engine. Coordinates are range-checked and GPS
 * availability is tested. Each method stands alone and creates its own preference handle per call.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.map.util.MapSharePreference;
import com.autonavi.minimap.common.R;

import java.util.List;

public final class DriveSettingsUtil {

    public static String getCarRouteMethod() {
        // Falls back to "1" both when the key is missing and when an empty string is stored;
        // getTruckRouteMethod follows the same rule.
        String value = new MapSharePreference(MapSharePreference.SharePreferenceName.user_route_method_info).getStringValue("car_method", "1");
        if (TextUtils.isEmpty(value)) {
            value = "1";
        }
        return value;
    }

    public static String getTruckRouteMethod() {
        String routeMethod = new MapSharePreference(MapSharePreference.SharePreferenceName.user_route_method_info).getStringValue("truck_method", "1");
        if (TextUtils.isEmpty(routeMethod)) {
            routeMethod = "1";
        }
        return routeMethod;
    }

    public static void setCarAvoidLimitedPaths(boolean avoid) {
        new MapSharePreference(MapSharePreference.SharePreferenceName.user_route_method_info).putBooleanValue("CAR_AVOID_LIMITED_PATHS_SWITCH", avoid);
    }

    public static void enableTruckAvoidSwitch() {
        new MapSharePreference(MapSharePreference.SharePreferenceName.user_route_method_info).putBooleanValue("truck_avoid_switch", true);
    }

    // Maps the device network type to the code expected by the navigation engine
    public static String getNetworkCode() {
        int networkType = AppUtils.getNetworkType(AMapAppGlobal.getApplication().getApplicationContext());
        NetworkStatusHelper.init();
        NetworkStatusHelper.refresh();
        String code = "0";
        // Types 1, 2, 3 and 4 map to "2", "3", "4" and "1"; type 0 and any other value give "0".
        switch (networkType) {
            case 0:
                code = "0";
                break;
            case 1:
                code = "2";
                break;
            case 2:
                code = "3";
                break;
            case 3:
                code = "4";
                break;
            case 4:
                code = "1";
                break;
        }
        return code;
    }

    public static boolean isValidCoordinate(String lat, String lon) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return false;
        }
        try {
            double latValue = Double.parseDouble(lat);
            double lonValue = Double.parseDouble(lon);
            // Both values must lie in 0.1 to 180 inclusive, so "39.9" and "116.4" pass while
            // "-33.8" or "0" fail. Unparsable text fails through the NumberFormatException catch,
            // and null or empty input fails before parsing.
            if (latValue < 0.1d || latValue > 180.0d || lonValue < 0.1d || lonValue > 180.0d) {
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isLegacyAndroid() {
        // True only for API levels 20 through 22, that is above KITKAT (19) and up to LOLLIPOP_MR1
        // (22).
        return Build.VERSION_CODES.KITKAT < Build.VERSION.SDK_INT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    // Returns 100 when GPS is usable, otherwise the string resource of the "GPS closed" title
    public static int checkGpsEnabled(Context context) {
        boolean gpsUsable = false;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (lm == null) {
                return R.string.drive_gps_close_title;
            }

            List<String> providers = lm.getAllProviders();
            boolean hasGpsProvider = false;
            if (providers != null) {
                hasGpsProvider = providers.contains(LocationManager.GPS_PROVIDER);
            }
            // On KITKAT and later, a device with a GPS provider must be in high accuracy or
            // sensors-only location mode; battery saving mode or off counts as closed.
            if (hasGpsProvider && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                    return R.string.drive_gps_close_title;
                }

                if (locationMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
                        && locationMode != Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
                    return R.string.drive_gps_close_title;
                }
            }

            // Checked at every API level, even after the mode test has passed.
            if(!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return R.string.drive_gps_close_title;
            }

            // Any exception above leaves gpsUsable false, so failures and devices without a GPS
            // provider end with the closed title rather than 100.
            gpsUsable = hasGpsProvider;
        } catch (Exception e) {
        }

        if(!gpsUsable) {
            return R.string.drive_gps_close_title;
        }

        return 100;
    }
}
