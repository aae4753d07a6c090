package unnamed;

import android.text.TextUtils;

import com.autonavi.map.util.MapSharePreference;

/**
 * The engine's route method and flags: from the given method, or else from the saved car route
 * method; flag 1 avoids roads closed to the car.
 */
public final class DriveRouteSettings {
    public static int getNaviMethod(String method) {
        return ParseUtil.parseInt(TextUtils.isEmpty(method) ? DriveSettingsUtil.getCarRouteMethod() : method);
    }

    public static int getNaviFlags(String method) {
        return new MapSharePreference(MapSharePreference.SharePreferenceName.user_route_method_info)
                .getBooleanValue("CAR_AVOID_LIMITED_PATHS_SWITCH", false) ? 1 : 0;
    }
}
