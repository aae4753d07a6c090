/*
 * Gives one lazily created preference store for the general SharedPreferences name. The first null
 * check skips the lock once the store exists, and volatile makes the finished object visible to
 * other threads.
 */
package unnamed;

import com.autonavi.map.util.MapSharePreference;

public class AppPreferences {
    /** 私有的SharePreference */
    private static volatile MapSharePreference preference;

    /**
     * 得到MapSharePreference
     */
    public static MapSharePreference getPreference() {
        if (preference == null) {
            synchronized (AppPreferences.class) {
                if (preference == null) {
                    preference = new MapSharePreference(MapSharePreference.PreferenceName.SharedPreferences);
                }
            }
        }
        return preference;
    }
}
