/*
 * Checks that the Application Robolectric builds from the manifest has run its start-up work in
 * the main process. The tracking event it sends on start has to reach the event store, and ARouter
 * has to resolve a page route and a provider without the test loading any route tables. The store
 * is polled up to 100 times, 50 ms apart (about 5 s in all), so an event stored after the test
 * begins is still found.
 */
package com.teltazo.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltazo.passenger.module.update.UpdateAppDialogActivity;
import com.teltazo.passenger.support.router.XPathReplaceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

import unnamed.EventInfo;
import unnamed.EventStore;
import unnamed.ProcessUtils;

/** The Application from the manifest runs its start-up chain in the main process. */
@RunWith(RobolectricTestRunner.class)
public class YPTripApplicationTest {

    @Test
    public void startsInMainProcessAndTracksTheStart() throws Exception {
        YPTripApplication app = (YPTripApplication) RuntimeEnvironment.getApplication();
        assertTrue(ProcessUtils.isMainProcess());

        // the start-up event went through DataTracker and Analytics into the event store
        EventInfo start = null;
        // Ends on the first round in which a match was seen, or after 100 rounds, leaving start
        // null and failing the next assert.
        for (int i = 0; i < 100 && start == null; i++) {
            // Each query runs on a separate single-thread executor, and get() blocks the test
            // until it returns up to 100 events.
            List<EventInfo> events = Executors.newSingleThreadExecutor()
                    .submit(() -> EventStore.getInstance(app).queryEvents(100)).get();
            for (EventInfo event : events) {
                // A match needs all three fields; if several events match in one round, the last
                // one in the list is kept.
                if ("appbase".equals(event.getModule()) && "P00010".equals(event.getPageId())
                        && "B001".equals(event.getButtonId())) {
                    start = event;
                }
            }
            Thread.sleep(50);
        }
        assertTrue("start-up event stored", start != null);

        // ARouter loaded the route tables of both modules by its own scan
        Postcard update = ARouter.getInstance().build("/update/dialog");
        // Fills in the postcard's destination from the route table ARouter has loaded;
        // getDestination is only read after this call.
        LogisticsCenter.completion(update);
        assertEquals(UpdateAppDialogActivity.class, update.getDestination());
        // Looking up by interface returns the provider registered for PathReplaceService.
        assertTrue(ARouter.getInstance().navigation(PathReplaceService.class) instanceof XPathReplaceService);
    }
}
