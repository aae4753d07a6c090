/*
 * Runs Analytics end to end under a plain Application: track stores events in the Room-backed
 * EventStore, DefaultDataAdapter trims old rows when saving, and a flush posts the stored rows to
 * a local BackendServer, removing them only after a successful upload. Room refuses the main
 * thread, so every read goes through onWorker, and awaitEvents polls the store until a condition
 * holds or ten seconds pass. setUp clears both singletons by reflection and sets up tracker and
 * services again; tearDown stops the backend when a test has started one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import backend.BackendServer;

/** Events tracked go through EventBatcher into the Room store and leave it once a flush has posted
 *  them to the analytics server (the backend stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTest {

    private Application app;
    /**
     * Only the upload test starts a backend, so in the other tests this stays null.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Both are process-wide singletons; each test starts from a fresh store and tracker.
        for (Class<?> type : new Class<?>[] {Analytics.class, EventStore.class}) {
            // The static field named instance is set to null through reflection; getDeclaredField
            // throws NoSuchFieldException if the class has no such field.
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        // The tracker is set up first, and the services are then registered against the same
        // application.
        Analytics.init(app, new Analytics.AnalyticsBuilder());
        ServiceRegistry.getInstance().registerServices(app);
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void trackedEventIsStoredAndReadBackNewestFirst() throws Exception {
        // The arguments fill module, page id, button id, a network string, user id and optional
        // params, as the getters below read them back.
        Analytics.track("bluetooth", "P00015", "B001", "WIFI", 7L, null);
        // The 5 ms pause gives the second event a later time, so the newest-first order has a
        // clear winner.
        Thread.sleep(5);
        Bundle params = new Bundle();
        params.putString("version", "2.0");
        // The Bundle comes back from getPara as the JSON {"version":"2.0"}.
        Analytics.track("upgrade", "P00012", "B002", "WIFI", 7L, params);

        List<EventInfo> events = awaitEvents(list -> list.size() == 2);
        assertEquals("upgrade", events.get(0).getModule());
        assertEquals("P00012", events.get(0).getPageId());
        assertEquals("B002", events.get(0).getButtonId());
        assertEquals("{\"version\":\"2.0\"}", events.get(0).getPara());
        assertEquals("P00015", events.get(1).getPageId());
        assertEquals("B001", events.get(1).getButtonId());
        assertEquals(7L, events.get(1).getUserId());
    }

    @Test
    public void savingTrimsRowsBeyondTheNewest5000() throws Exception {
        DefaultDataAdapter adapter = new DefaultDataAdapter(app);
        List<EventInfo> old = new ArrayList<>();
        // Times 0 to 5149 give 5150 rows before the single new one is saved.
        for (int time = 0; time < 5150; time++) {
            old.add(event(time));
        }
        // Both saves and the read run in one worker call, and the second save is the one that
        // trims.
        List<EventInfo> events = onWorker(() -> {
            adapter.saveEvents(old);
            adapter.saveEvents(Collections.singletonList(event(5150)));
            return EventStore.getInstance(app).queryEvents(10000);
        });
        // The 5000 newest stay (5150 down to 150 with the new one); the next 100 go; older ones wait
        // for later saves.
        assertEquals(5051, events.size());
        assertEquals(5150, events.get(0).getTime());
        // Indexes 0 to 5000 hold times 5150 down to 150; times 149 to 50 are gone, so index 5001
        // holds 49, and the 50 rows from 49 to 0 bring the total to 5001 + 50 = 5051.
        assertEquals(150, events.get(5000).getTime());
        assertEquals(49, events.get(5001).getTime());
    }

    @Test
    public void goingToTheBackgroundUploadsTheStore() throws Exception {
        // The flush posts to this local server on its default port.
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Analytics.track("appbase", "P00010", "B001", "WIFI", 0L, null);
        Analytics.track("appbase", "P00010", "B002", "WIFI", 0L, null);
        awaitEvents(list -> list.size() == 2);

        // A process entry marked IMPORTANCE_CACHED makes the app read as backgrounded when the
        // screen stops.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        screen.pause().stop();

        // An empty store shows that the upload finished and its rows were deleted.
        awaitEvents(List::isEmpty);
        // The server keeps the posted body under "analytics", with snake_case field names such as
        // page_id and button_id.
        String sent = backend.store.get("analytics").toString();
        assertTrue(sent, sent.contains("\"module\":\"appbase\"") && sent.contains("\"page_id\":\"P00010\"")
                && sent.contains("\"button_id\":\"B001\"") && sent.contains("\"button_id\":\"B002\""));
    }

    @Test
    public void aFailedUploadKeepsTheRows() throws Exception {
        Analytics.track("appbase", "P00010", "B001", "WIFI", 0L, null);
        Analytics.flush(); // no analytics server is listening
        // The worker runs in call order: once this event is stored, the flush is over.
        Analytics.track("appbase", "P00010", "B002", "WIFI", 0L, null);
        // Two stored events show that the failed flush deleted nothing.
        awaitEvents(list -> list.size() == 2);
    }

    private static EventInfo event(long time) {
        EventInfo event = new EventInfo("m", "P", "B", "WIFI", 0L, null);
        event.setTime(time);
        return event;
    }

    /** Room refuses the main thread, which is the test's own under Robolectric. */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        // Each call gets its own single-thread executor and waits at most 30 seconds; get throws
        // ExecutionException if the call fails.
        return Executors.newSingleThreadExecutor().submit(call).get(30, TimeUnit.SECONDS);
    }

    /**
     * Reads at most 100 rows per pass, pausing 20 ms between passes, until done holds or ten
     * seconds pass; on failure the assert message shows the last list read.
     */
    private List<EventInfo> awaitEvents(Predicate<List<EventInfo>> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        List<EventInfo> events;
        do {
            events = onWorker(() -> EventStore.getInstance(app).queryEvents(100));
        } while (!done.test(events) && System.currentTimeMillis() < deadline && sleep());
        assertTrue("store: " + events, done.test(events));
        return events;
    }

    /**
     * Returns true so it can sit at the end of the loop condition, pausing only when another pass
     * will follow.
     */
    private static boolean sleep() throws InterruptedException {
        Thread.sleep(20);
        return true;
    }
}
