/*
 * Checks NaviManager as a relay between the GuideService and RouteService engine objects and its
 * listeners. The manager is set as the route service's observer, but it hands onNewRoute results
 * to routeObservers only after attachEngine. A controlNavi call made on another thread is posted
 * to the main looper before it reaches guide.controls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.autonavi.ae.guide.GuideService;
import com.autonavi.ae.route.RouteService;
import com.autonavi.ae.route.model.RerouteOption;
import com.autonavi.ae.route.observer.RouteObserver;
import com.autonavi.ae.route.route.CalcRouteResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The engine's callbacks reach NaviManager's listeners, and its control calls reach the engine. */
@RunWith(RobolectricTestRunner.class)
public class NaviManagerTest {

    @Test
    public void routesReachListenersOnceTheEngineIsAttachedAndControlsReachTheEngine() throws Exception {
        NaviManager manager = NaviManager.getInstance();
        List<CalcRouteResult> routes = new ArrayList<>();
        // Only onNewRoute records anything; the other callbacks stay empty because this test
        // checks successful routes alone.
        manager.routeObservers.add(new RouteObserver() {
            @Override
            public void onNewRoute(int type, CalcRouteResult result, Object extra, boolean isLocal) {
                routes.add(result);
            }

            @Override
            public void onNewRouteError(int type, int errorCode, Object extra, boolean isLocal) {
            }

            @Override
            public void onReroute(RerouteOption option) {
            }
        });
        GuideService guide = new GuideService();
        RouteService route = new RouteService();
        route.setRouteObserver(manager);
        // The array holds flat longitude and latitude pairs, here just a start and an end.
        route.requestRoute(0, new double[] {116.30, 39.90, 116.40, 39.95});
        assertEquals("dropped while no engine is attached", 0, routes.size());

        manager.attachEngine(guide, route);
        // Three points give a route of two segments, one for each consecutive pair.
        route.requestRoute(0, new double[] {116.30, 39.90, 116.35, 39.92, 116.40, 39.95});
        assertEquals(1, routes.size());
        assertEquals(2, routes.get(0).getRoute().getSegmentCount());

        // Calling from a worker thread tests the hop to the main thread; join makes sure the call
        // has returned before the check.
        Thread worker = new Thread(() -> manager.controlNavi(53, "2"));
        worker.start();
        worker.join();
        assertNull("queued for the main thread", guide.controls.get(53));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", guide.controls.get(53));
        // Called on the test's main-looper thread, this takes effect without idling: true is
        // stored as "1" under control 5.
        manager.setTrafficBroadcast(true);
        assertEquals("1", guide.controls.get(5));
    }
}
