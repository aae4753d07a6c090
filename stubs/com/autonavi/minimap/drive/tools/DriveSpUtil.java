/*
 * Stand-in for the host's drive settings store: the "drive_settings" preferences.
 */
package com.autonavi.minimap.drive.tools;

import android.content.Context;

public final class DriveSpUtil {
    private DriveSpUtil() {
    }

    public static boolean getBool(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("drive_settings", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
