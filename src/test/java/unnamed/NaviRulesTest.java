/*
 * Unit checks for helpers that navigation builds on, each run in isolation under Robolectric.
 * NavigationUtil.toGeoPoints turns a flat array into point pairs, and RoutePointsCollector joins
 * every segment's points into one list that it hands to a Callback.
 * notifyConnectedBluetoothDevices must release the headset profile proxy it reads, and
 * SunTimeUtil.isDaytime is checked at fixed clock times.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.os.SystemClock;

import com.autonavi.ae.route.route.Route;
import com.autonavi.ae.route.route.RouteSegment;
import com.autonavi.common.Callback;
import com.autonavi.common.model.GeoPoint;
import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** The rules navigation rests on: coordinate pairs, route flattening, day and night. */
@RunWith(RobolectricTestRunner.class)
public class NaviRulesTest {

    @Test
    public void toGeoPointsPairsValues() {
        // {1, 2, 3, 4} gives two points, (1,2) and (3,4), in array order.
        assertArrayEquals(new GeoPoint[] {new GeoPoint(1, 2), new GeoPoint(3, 4)},
                NavigationUtil.toGeoPoints(new double[] {1, 2, 3, 4}));
        // A single value can't form a pair, so the result is null rather than an empty array.
        assertNull(NavigationUtil.toGeoPoints(new double[] {1}));
    }

    @Test
    public void routePointsAreFlattenedInSegmentOrderOrNotAtAll() {
        // A one-slot array lets the anonymous callback store a result for the test to read. Both
        // runs reuse it, so the second run overwrites the first.
        Object[] got = new Object[1];
        Callback<List<GeoPoint>> callback = new Callback<List<GeoPoint>>() {
            @Override
            public void callback(List<GeoPoint> points) {
                got[0] = points;
            }

            @Override
            public void error(Throwable error, boolean isCallbackError) {
            }
        };
        new RoutePointsCollector(new Route(Arrays.asList(new RouteSegment(new double[] {1, 1, 2, 2}),
                new RouteSegment(new double[] {2, 2, 3, 3}))), callback).run();
        // Points shared between segments are kept: (2,2) ends the first segment and starts the
        // second, so it appears twice.
        assertEquals(Arrays.asList(new GeoPoint(1, 1), new GeoPoint(2, 2), new GeoPoint(2, 2), new GeoPoint(3, 3)), got[0]);

        // Here the second segment holds a single point, and the whole result becomes null instead
        // of a partial list.
        new RoutePointsCollector(new Route(Arrays.asList(new RouteSegment(new double[] {1, 1, 2, 2}),
                new RouteSegment(new double[] {2, 2}))), callback).run();
        assertNull(got[0]);
    }

    @Test
    public void theProfileProxyOfAConnectedBluetoothDeviceIsClosedOnceRead() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        // The shadow adapter hands out this proxy when the headset profile is requested, so the
        // helper finds a connected device to read.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        AbstractBasePage page = new AbstractBasePage();
        // onCreate with a real activity gives the page the context it needs to reach Bluetooth.
        page.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        NavigationUtil.notifyConnectedBluetoothDevices(page);
        // No active headset proxy is left on the adapter, so the helper closed the one it
        // obtained.
        assertFalse(shadowOf(adapter).hasActiveProfileProxy(BluetoothProfile.HEADSET));
    }

    @Test
    public void dayAndNightFollowSunriseAndSunsetInBeijing() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is pinned so that the fixed instants below fall at Beijing local times.
        // It is restored in finally so that other tests see the original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // 2030-06-21 in UTC+8: sunrise about 04:46, sunset about 19:46 in Beijing.
            long midnight = 1908201600000L;
            // Noon local time, between sunrise and sunset, must be day; 20:00 falls after sunset,
            // so it must be night.
            SystemClock.setCurrentTimeMillis(midnight + 12 * 3600_000L);
            assertTrue(SunTimeUtil.isDaytime(116.4, 39.9, null));
            SystemClock.setCurrentTimeMillis(midnight + 20 * 3600_000L);
            assertFalse(SunTimeUtil.isDaytime(116.4, 39.9, null));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
