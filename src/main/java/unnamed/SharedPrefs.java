/*
 * Wraps a single private SharedPreferences file opened from the application context at class load,
 * offering typed reads with defaults and writes that each commit synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltazo.passenger.YPTripApplication;

/**
 * SharedPreferences帮助类, 使用同一个SharedPreferences对象sp
 *
 */

public final class SharedPrefs {

    // SharedPreferences文件名
    private static final String PREFERENCES_NAME = "xp_shared_preferences";
    private static SharedPreferences sp = YPTripApplication.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);


    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // commit blocks the calling thread until the write finishes, and its success flag is
        // dropped.
        sp.edit().putString(key, value).commit();
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).commit();
    }

    public static Boolean getBoolean(String key, Boolean defValue) {
        // defValue must not be null, since it is unboxed for the primitive parameter.
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, Boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public static void remove(String key) {
        // The contains check skips an edit and disk write for absent keys.
        if (sp.contains(key))
            sp.edit().remove(key).commit();
    }


}
