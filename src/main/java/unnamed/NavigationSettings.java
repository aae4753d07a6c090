package unnamed;

import com.autonavi.common.model.POI;
import com.autonavi.map.util.MapSharePreference;

import java.util.List;

/**
 * The state of the current navigation: destination, route points and eid, and named values kept
 * in the "navigation_settings" preferences.
 */
public class NavigationSettings {
    static POI destination;
    static List routePoints;
    static long eid = -1L;
    static int eidType = -1;

    public static void setDestination(POI poi) {
        destination = poi;
    }

    public static void setRoutePoints(List points) {
        routePoints = points;
    }

    public static void setEid(long id, int type) {
        eid = id;
        eidType = type;
    }

    public static void putString(String key, String value) {
        new MapSharePreference("navigation_settings").putStringValue(key, value);
    }
}
