/*
 * Builds short toasts from text or a string resource and shows them on the main thread, at once
 * when already there and posted otherwise; lastToast keeps the newest so the alone variant can
 * cancel it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.autonavi.amap.app.BaseMapApplication;

/**
 * Shows short toasts on the main thread from any thread.
 */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast lastToast;

    private ToastUtil() {
    }

    public static void showText(final String text) {
        show(text, false);
    }

    public static void showResId(final int resId) {
        Context context = BaseMapApplication.getContext();
        // The resource is resolved on the calling thread before the toast is queued.
        show(context.getString(resId), false);
    }

    /** Cancels the toast still showing, so only this one is seen. */
    public static void showTextAlone(final String text) {
        show(text, true);
    }

    private static void show(final String text, final boolean alone) {
        if (text == null) {
            // Null text shows nothing.
            return;
        }
        Runnable show = () -> {
            // lastToast is read and written only inside this runnable, which always runs on the
            // main thread.
            if (alone && lastToast != null) {
                lastToast.cancel();
            }
            lastToast = Toast.makeText(BaseMapApplication.getContext(), text, Toast.LENGTH_SHORT);
            lastToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
