/*
 * Checks that a project layout inflates in a SupportActivity under Robolectric and that its text
 * view shows the project string, so that the R ids, the AAR classes and the resources agree. The
 * plain Application config keeps the app's own Application class out of the test.
 */
package com.teltazo.passenger;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.teltazo.passenger.support.component.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's wiring: aapt's R, the AAR classes and Robolectric's resources meet in one activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildWiringTest {

    @Test
    public void appCompatActivityInflatesProjectLayout() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        activity.setContentView(R.layout.activity_update_app);
        TextView content = activity.findViewById(R.id.content_tv);
        assertEquals(activity.getString(R.string.update_app_content), content.getText().toString());
    }
}
