/*
 * Each tap on "try" builds a new Bluetooth tip screen, taps the button, checks that the screen
 * finishes, and returns the intent it started. The first call has to open the Bluetooth guide, and
 * the second the system Bluetooth settings. Each call uses a new activity, so the record of the
 * first try outlives the activity that made it.
 */
package com.teltazo.passenger.module.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.teltazo.passenger.R;
import com.teltazo.passenger.RouterTestSupport;
import com.teltazo.passenger.module.music.BluetoothGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The Bluetooth tip (/bluetooth/tips): the first "try" opens the guide, later ones the settings. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTipFragmentTest {

    @Test
    public void firstTryOpensGuideThenSettings() throws Exception {
        RouterTestSupport.initRouter();
        assertEquals(BluetoothGuideActivity.class.getName(), tapTry().getComponent().getClassName());
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, tapTry().getAction());
    }

    private static Intent tapTry() {
        BluetoothTipActivity tip = Robolectric.buildActivity(BluetoothTipActivity.class).setup().get();
        tip.findViewById(R.id.btn_try).performClick();
        // The screen closes itself on every tap, whichever target it opens.
        assertTrue(tip.isFinishing());
        return RouterTestSupport.nextStartedActivity(Duration.ofSeconds(5));
    }
}
