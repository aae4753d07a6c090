/*
 * Stand-in for the host map application's log helper (the host program is not part of this
 * project): writes to the Android log.
 */
package com.autonavi.common.utils;

import android.util.Log;

public final class Logs {

    private Logs() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
