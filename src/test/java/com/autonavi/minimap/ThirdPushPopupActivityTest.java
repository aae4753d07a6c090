/*
 * Starts the push popup activity with a notice whose extraMap JSON may carry an actionUri, and
 * checks where the user is sent. An app-scheme link opens the host's map activity with that URI as
 * data and the push owner tag. A web link goes to ACTION_VIEW with no component. No extraMap opens
 * the map activity marked as coming from a push.
 */
package com.autonavi.minimap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An opened system push notice routes its actionUri. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPushPopupActivityTest {

    /**
     * Builds the popup through setup(), expects it to finish at once, and returns the intent it
     * started; extraMap may be null.
     */
    private static Intent open(String extraMap) {
        Intent notice = new Intent().putExtra("title", "Trip").putExtra("summary", "Driver arrived")
                .putExtra("extraMap", extraMap);
        ThirdPushPopupActivity popup = Robolectric.buildActivity(ThirdPushPopupActivity.class, notice).setup().get();
        assertTrue(popup.isFinishing());
        return shadowOf(popup).getNextStartedActivity();
    }

    @Test
    public void appLinkOpensMapWithIt_otherLinkIsViewed_noLinkOpensMap() {
        Intent app = open("{\"actionUri\":\"youpengyyp://trip/detail?id=7\"}");
        assertEquals("com.autonavi.map.activity.NewMapActivity", app.getComponent().getClassName());
        assertEquals(Uri.parse("youpengyyp://trip/detail?id=7"), app.getData());
        assertEquals("umengPush", app.getStringExtra("owner"));

        Intent web = open("{\"actionUri\":\"https://example.org/news\"}");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertNull(web.getComponent());
        assertEquals(Uri.parse("https://example.org/news"), web.getData());

        // A null extraMap carries no actionUri at all, so the map activity opens with no data.
        Intent none = open(null);
        assertEquals("com.autonavi.map.activity.NewMapActivity", none.getComponent().getClassName());
        assertNull(none.getData());
        assertEquals("INTENT.FROM.PUSH", none.getStringExtra("com.autonavi.bundle.notification.INTENT.KEY"));
    }
}
