package unnamed;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public final class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
