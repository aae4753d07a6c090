/*
 * Stand-in for the host program's toast helper: shows toasts on the main thread through the
 * host's application context.
 */
package com.autonavi.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.autonavi.amap.app.AMapAppGlobal;

public final class ToastHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastHelper() {
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        MAIN.post(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    private static void show(final String text, final int duration) {
        MAIN.post(() -> {
            current = Toast.makeText(AMapAppGlobal.getApplication(), text, duration);
            current.show();
        });
    }
}
