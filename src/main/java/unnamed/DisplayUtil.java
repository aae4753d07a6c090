/*
 * Converts dp to pixels with the application context's display metrics, reading width and density
 * fresh on every call and keeping the last width in a static field.
 */
package unnamed;

import android.content.Context;

import com.teltazo.passenger.YPTripApplication;

public class DisplayUtil {

    private static int screenWidth;

    public static int getScreenWidth() {
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    public static int dpToPx(float dpValue) {
        // Adding 0.5 before the cast rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5 +
        // 0.5, so 28 px.
        return (int)(dpValue * getDensity() + 0.5f);
    }

    public static Context getContext() {
        return YPTripApplication.getContext();
    }

    /**
     * 返回像素密度(屏幕宽度为1080时固定返回3.0f)
     */
    public static float getDensity() {
        float density = getContext().getResources().getDisplayMetrics().density;
        return getScreenWidth() == 1080 ? 3.0f : density;
    }

}
