/*
 * Opens the help page through the /trip/h5 route with a url and a title, then checks the nav bar
 * title and the URL the web view loaded. It then counts taps on the nav bar: the debug screen
 * opens exactly once, after the eleven-tap round and not the ten-tap round. The left button
 * finishes the screen. A second test builds the screen from an intent that carries data and checks
 * that the intent's extras become the arguments of the page fragment.
 */
package com.teltazo.passenger.module.hybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltazo.passenger.R;
import com.teltazo.passenger.RouterTestSupport;
import com.teltazo.passenger.module.debug.DebugActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** /trip/h5: the page and title it is opened with, back closes it, and more than 10 taps on the
 *  nav bar followed by a pause of over 2 s open the debug screen. */
@RunWith(RobolectricTestRunner.class)
public class TripHybirdTest {

    private static final String PAGE = "http://localhost:18080/help.html";

    @Test
    public void showsThePageAndOpensTheDebugScreenAfterMoreThanTenTaps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterTestSupport.initRouter();
        ARouter.getInstance().build("/trip/h5").withString("url", PAGE).withString("title", "Help").navigation(app);
        Intent intent = RouterTestSupport.nextStartedActivity(Duration.ofSeconds(10));
        TripHybirdActivity activity = Robolectric.buildActivity(TripHybirdActivity.class, intent).setup().get();
        View navBar = activity.findViewById(R.id.nav_bar);
        assertEquals("Help", ((TextView) navBar.findViewById(R.id.tv_title)).getText().toString());
        // The web view is the container's first child; its shadow reports the last URL loaded.
        WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.webview_container)).getChildAt(0);
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());

        // Ten taps and a pause must not open the debug screen, while eleven taps and a pause must;
        // each round ends with one more tap.
        tapThenPause(navBar, 10);
        navBar.performClick();
        tapThenPause(navBar, 11);
        navBar.performClick();
        // Only one debug start may be recorded; after a real 500 ms sleep and an idle of the
        // looper, no further activity start may appear.
        assertEquals(DebugActivity.class.getName(), RouterTestSupport.nextStartedActivity(Duration.ofSeconds(10)).getComponent().getClassName());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // The left nav button finishes the screen.
        activity.findViewById(R.id.fly_left_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIntentWithDataHandsItsExtrasToThePage() throws Exception {
        RouterTestSupport.initRouter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripHybirdActivity.class)
                .setData(Uri.parse(PAGE)).putExtra("url", PAGE).putExtra("from", "push");
        TripHybirdActivity activity = Robolectric.buildActivity(TripHybirdActivity.class, intent).setup().get();
        Bundle args = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getArguments();
        assertEquals(PAGE, args.getString("url"));
        assertEquals("push", args.getString("from"));
    }

    private static void tapThenPause(View view, int taps) throws InterruptedException {
        for (int i = 0; i < taps; i++) {
            view.performClick();
        }
        // Sleeps in real time, 100 ms longer than the 2 s pause the tap count needs.
        Thread.sleep(2100);
    }
}
