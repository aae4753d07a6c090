/*
 * Tests two widget helpers under Robolectric with native graphics, so text measurement uses real
 * glyph widths. FilterableArrayAdapter keeps items whose text or any word in it starts with the
 * prefix, ignoring case. AutoSizeTextHelper shrinks a laid-out TextView's text until it fits, but
 * never below minTextSize.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the widgets rest on: prefix filtering and shrinking text to fit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetRulesTest {

    /**
     * Filtering completes asynchronously. This runs one pass, waits up to 5 seconds of uptime for
     * the listener while idling the main looper, and then returns the items the adapter now
     * exposes.
     */
    private static List<Object> filter(FilterableArrayAdapter<String> adapter, String prefix) {
        boolean[] done = {false};
        adapter.getFilter().filter(prefix, count -> done[0] = true);
        long end = SystemClock.uptimeMillis() + 5000;
        while (!done[0] && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(adapter.getItem(i));
        }
        return shown;
    }

    @Test
    public void filterMatchesThePrefixAtTheStartOfTheTextOrOfAWordIgnoringCase() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FilterableArrayAdapter<String> adapter = new FilterableArrayAdapter<>(activity,
                new ArrayList<>(Arrays.asList("Main St", "North Main", "Roman", "mall")));

        // "MA" matches "Main St" at the start, "North Main" at a word start and "mall" despite its
        // case. "Roman" is left out because its "ma" is inside a word.
        assertEquals(Arrays.asList("Main St", "North Main", "mall"), filter(adapter, "MA"));
        assertEquals(Arrays.asList("Roman"), filter(adapter, "ro"));
        // An empty prefix brings back all four items in their original order.
        assertEquals(Arrays.asList("Main St", "North Main", "Roman", "mall"), filter(adapter, ""));
        // The row is built from the current, unfiltered list, so position 1 is "North Main".
        TextView row = adapter.getView(1, null, null).findViewById(com.teltazo.passenger.R.id.wap_data);
        assertEquals("North Main", row.getText().toString());
    }

    @Test
    public void autoSizeShrinksOverflowingTextToFitButNotBelowTheMinimum() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView view = new TextView(activity);
        view.setTextSize(40);
        view.setSingleLine(true);
        view.setText("a rather long line of text");
        // The helper needs a measured and laid-out view, because it fits the text to this fixed
        // 300 by 100 box.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 100);
        AutoSizeTextHelper helper = new AutoSizeTextHelper(view).setMaxLines(1);

        helper.autoSize();
        float fitted = view.getTextSize();
        assertTrue(fitted < 40);
        assertTrue(view.getPaint().measureText(view.getText().toString()) <= 300);

        // Raising the floor above the fitted size shows that the minimum wins, even though the
        // text then overflows.
        helper.minTextSize = fitted + 5;
        helper.autoSize();
        assertEquals(fitted + 5, view.getTextSize(), 0);
    }
}
