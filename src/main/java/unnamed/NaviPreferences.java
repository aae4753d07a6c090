package unnamed;

import com.autonavi.map.util.MapSharePreference;

/**
 * Wrapper class for {@link MapSharePreference}
 *
 */
public final class NaviPreferences {

    /**
     * 是否已经同意声明
     * 
     * @return true or false
     */
    public static boolean isNaviDeclareAgreed() {
        String fileName = "agree_navi_declare_info";
        String key = "agree_navi_declare";
        // The default is false, so a missing file or key counts as not agreed.
        return getBooleanPref(fileName, key, false);
    }

    /**
     * get a boolean value
     * 
     * @param fileName
     * @param key
     * @param defaultValue
     * @return saved value or defaultValue if not exist
     */
    public static boolean getBooleanPref(String fileName, String key, boolean defaultValue) {
        // Each call opens the named file afresh, and this class caches nothing.
        MapSharePreference mapSharePreference = new MapSharePreference(fileName);
        return mapSharePreference.getBooleanValue(key, defaultValue);
    }

    /**
     * Save boolean value and returns it
     * 
     * @param fileName
     * @param key
     * @param newValue
     * @return newValue
     */
    public static boolean setBooleanPref(String fileName, String key, boolean newValue) {
        MapSharePreference mapSharePreference = new MapSharePreference(fileName);
        mapSharePreference.edit().putBoolean(key, newValue).apply();
        // newValue is returned unconditionally, without reading the file back.
        return newValue;
    }

    /**
     * 设置地图的默认参数
     * 
     * @param isOnGuidingPage
     */
    public static void setNaviMapSettings(boolean isOnGuidingPage) {
        final String fileName = "SharedPreferences";
        // Both flags take the same value: true on the guiding page, false elsewhere.
        setBooleanPref(fileName, "3Dperspective", isOnGuidingPage);
        setBooleanPref(fileName, "NaviMapMode", isOnGuidingPage);
    }

}
