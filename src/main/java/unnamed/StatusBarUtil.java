/*
 * Colours the status bar, lets the layout extend under it, and picks dark or light icons through
 * the light-status-bar flag; also reads the bar's height.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A transparent or coloured status bar drawn over the layout, with dark or light icons (Android
 * 6.0 and later).
 */
public final class StatusBarUtil {

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void setStatusBarDarkText(Activity activity, int color) {
        setStatusBar(activity, color, true);
    }

    public static void setStatusBarLightText(Activity activity, int color) {
        setStatusBar(activity, color, false);
    }

    private static void setStatusBar(Activity activity, int color, boolean darkText) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // Existing visibility flags are kept; the layout flags let content run beneath the bar.
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag gives dark icons, so it is set for dark text and cleared
        // otherwise.
        decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Zero when the platform has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
