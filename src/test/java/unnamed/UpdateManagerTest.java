/*
 * Runs UpdateManager's version check against a local BackendServer and edits the "upgradeVersion"
 * config entry to choose the outcome. A newer latestVersion makes the app start
 * UpdateAppDialogActivity, which nextDialog finds among the started activities. The dialog is then
 * built from that intent to test confirm and cancel. When minVersion is above the current version,
 * the intent carries forceUpdate and cancelling exits with status 0, which a temporary
 * SecurityManager catches. An equal version only shows the newest-version toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.autonavi.map.activity.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.teltazo.passenger.R;
import com.teltazo.passenger.RouterTestSupport;
import com.teltazo.passenger.module.update.UpdateAppDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The update check reads "upgradeVersion" from the backend stand-in's config (current: 1.0.0.133). */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    private BackendServer backend;
    private Map<String, JsonElement> config;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
        config = (Map<String, JsonElement>) backend.store.get("config");
        RouterTestSupport.initRouter();
        // Brings the config caches in line with this server's config, as ConfigLoaderTest does,
        // before each test edits upgradeVersion.
        ConfigLoaderTest.settle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Waits for the app to start the update dialog (other screens it starts are passed over). */
    private Intent nextDialog() throws InterruptedException {
        // Up to 1000 tries of 10 ms. Each try idles the main looper so that posted work can start
        // activities, then takes one started intent, so unrelated screens are consumed and
        // dropped.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && UpdateAppDialogActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no update dialog");
    }

    @Test
    public void newerVersionOpensTheDialog() throws Exception {
        config.put("upgradeVersion", JsonParser.parseString("{\"latestVersion\":\"1.0.1.0\",\"mode\":\"rec\","
                + "\"content\":\"Faster trips\",\"url\":\"http://127.0.0.1/app.apk\"}"));
        UpdateManager.requestUpdate();
        Intent intent = nextDialog();

        // The intent alone carries the update data, so the dialog can be built from it twice: once
        // to confirm and once to cancel.
        UpdateAppDialogActivity dialog = Robolectric.buildActivity(UpdateAppDialogActivity.class, intent).setup().get();
        assertEquals("Faster trips", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals(app.getString(R.string.update_app_downloading), ShadowToast.getTextOfLatestToast());
        // The looper is advanced 100 ms so that work posted by the click runs before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("http://127.0.0.1/app.apk", shadowOf(dialog).getNextStartedActivity().getDataString());
        assertTrue(dialog.isFinishing());

        UpdateAppDialogActivity declined = Robolectric.buildActivity(UpdateAppDialogActivity.class, intent).setup().get();
        declined.findViewById(R.id.cancel_btn).performClick();
        assertTrue(declined.isFinishing());
    }

    @Test
    public void forcedUpdateFromTheStartCheckExitsTheApp() throws Exception {
        config.put("upgradeVersion", JsonParser.parseString("{\"latestVersion\":\"1.0.1.0\",\"minVersion\":\"1.0.1.0\","
                + "\"mode\":\"rec\",\"content\":\"Required\",\"url\":\"http://127.0.0.1/app.apk\"}"));
        // Both RxJava scheduler hooks return this TestScheduler while the splash activity is
        // created, so timed work scheduled then runs only when the test advances the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> clock);
        // The Application schedules the check when the host's splash screen is created.
        Robolectric.buildActivity(SplashActivity.class).create();
        // The hooks are reset right after creation so that later Rx work uses real schedulers;
        // work already scheduled stays on the test clock.
        RxJavaPlugins.reset();
        // Four seconds of virtual time pass at once and release the scheduled check.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        Intent intent = nextDialog();
        assertTrue(intent.getBooleanExtra("forceUpdate", false));

        UpdateAppDialogActivity dialog = Robolectric.buildActivity(UpdateAppDialogActivity.class, intent).setup().get();
        dialog.findViewById(R.id.cancel_btn).performClick();
        // System.exit would end the test JVM, so this manager turns checkExit into an exception
        // that carries the status, while allowing every other permission check.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new IllegalStateException("exit " + status);
            }
        });
        try {
            // The exit runs in work posted after the cancel click, so its exception surfaces from
            // idleFor; reaching fail means no exit ran within 300 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            fail("the app did not exit");
        } catch (IllegalStateException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The manager is removed in finally so that later tests run without the exit trap.
            System.setSecurityManager(null);
        }
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void noNewerVersionToastsNewest() throws Exception {
        // This equals the current version, so the check only toasts and starts no dialog.
        config.put("upgradeVersion", JsonParser.parseString("{\"latestVersion\":\"1.0.0.133\"}"));
        UpdateManager.requestUpdate();
        String newest = app.getString(R.string.update_app_newest_version);
        // Polls for up to ten seconds, because the answer arrives on another thread and is posted
        // back to the main looper.
        for (int i = 0; i < 1000 && !newest.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(newest, ShadowToast.getTextOfLatestToast());
        // Once the toast is shown, no activity was started, so no dialog opened for an equal
        // version.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
