/*
 * Gives one lazily created preference store named "CUSTOM_VOICE", built under double-checked
 * locking; the volatile field lets other threads see it only after construction has finished.
 */
package unnamed;

import com.autonavi.map.util.MapSharePreference;

public class CustomVoicePreferences {
    /** 私有的SharePreference */
    private static volatile MapSharePreference preference;

    /**
     * 得到MapSharePreference
     */
    public static MapSharePreference getPreference() {
        if (preference == null) {
            synchronized (CustomVoicePreferences.class) {
                if (preference == null) {
                    preference = new MapSharePreference("CUSTOM_VOICE");
                }
            }
        }
        return preference;
    }
}
