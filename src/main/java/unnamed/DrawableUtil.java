package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Plain drawables for buttons drawn from a colour.
 */
public final class DrawableUtil {

    /** The colour at the given alpha (0..255). */
    public static Drawable createAlphaDrawable(int color, int alpha) {
        return new ColorDrawable(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /** The first drawable while pressed, the second otherwise. */
    public static Drawable createPressedStateDrawable(Drawable pressed, Drawable normal) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[0], normal);
        return drawable;
    }
}
