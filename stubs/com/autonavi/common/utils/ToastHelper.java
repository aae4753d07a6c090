/*
 * Stand-in for the host SDK's toast helper: shows Android toasts over the host's Application.
 */
package com.autonavi.common.utils;

import android.widget.Toast;

import com.autonavi.amap.app.AMapAppGlobal;

public final class ToastHelper {
    private static Toast last;

    private ToastHelper() {
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        if (last != null) {
            last.cancel();
        }
    }

    private static void show(String text, int duration) {
        last = Toast.makeText(AMapAppGlobal.getApplication(), text, duration);
        last.show();
    }
}
