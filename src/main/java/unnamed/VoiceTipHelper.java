/*
 * Makes a TextView with the text and the drawable resource on its left, and shows it as a short
 * Toast built on the page's context; a drawableRes of 0 leaves it without an icon.
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;

/**
 * Shows a short tip with an icon over a page.
 */
public final class VoiceTipHelper {
    public static void showTip(AbstractBasePage page, String text, int drawableRes) {
        TextView view = new TextView(page.context);
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        Toast toast = new Toast(page.context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
