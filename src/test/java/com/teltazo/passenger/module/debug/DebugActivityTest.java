/*
 * Checks the debug screen. Its info summary ends with the logged-in user id. The first upload tap
 * starts nothing, and the second zips the app's xlog files, stores the zip on the backend and
 * records its path as a crash log. Destroying the screen kills the process only after a setting
 * was tapped. To prove that the upload holds this run's logging, the test writes a unique marker
 * through Timber before opening the screen and looks for it in the unzipped files. A separate test
 * checks that ZipUtils keeps non-ASCII file names as entry names.
 */
package com.teltazo.passenger.module.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltazo.passenger.R;
import com.teltazo.passenger.RouterTestSupport;
import com.teltazo.passenger.module.account.session.IAccountService;

import backend.BackendServer;
import backend.LogRoutes;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import timber.log.Timber;
import unnamed.XlogTree;
import unnamed.ZipUtils;

/** /common/degbu: the debug info, the log upload on a second tap (a zip of the app's log files to
 *  the storage, then its record), and the process ends when the screen goes after a setting changed. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void secondTapUploadsTheLogFilesAsAZipAndRecordsIt() throws Exception {
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
        Application app = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID (AppInfo makes the device id from it); Robolectric's has none
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2d3c4b5a6978");
        // the xlog appender opens once per process, in the folders of the first Application;
        // Robolectric gives each test its own Application, so it is opened again in this one's
        Field opened = XlogTree.class.getDeclaredField("cachedPaths");
        opened.setAccessible(true);
        // Clearing the static field lets the new tree open the appender again in this
        // Application's folders.
        opened.set(null, null);
        new XlogTree(app, false);
        // A random suffix makes the marker unique, so finding it proves the zip holds this run's
        // log.
        String marker = "debug screen test " + UUID.randomUUID();
        Timber.tag("DebugActivityTest").i(marker);
        ActivityController<DebugActivity> screen = Robolectric.buildActivity(DebugActivity.class).setup();
        PreferenceFragment fragment = fragment(screen.get());
        long userId = ((IAccountService) ARouter.getInstance().build("/account/service").navigation()).getUserId();
        // The summary joins the label and the id with a full-width colon, which must match
        // exactly.
        assertTrue(fragment.findPreference("dump_info").getSummary().toString().endsWith("user id：" + userId));

        LogRoutes logs = (LogRoutes) backend.store.get("logs");
        tap(fragment, "upload_log");
        // After one tap the start toast has not been shown, since only a second tap starts the
        // upload.
        assertFalse(app.getString(R.string.log_upload_start).equals(ShadowToast.getTextOfLatestToast()));
        tap(fragment, "upload_log");
        String done = app.getString(R.string.log_upload_suc);
        // The success toast and the crash-log record are both awaited, for up to 30 s.
        RouterTestSupport.awaitUntil(() -> ShadowToast.showedToast(done) && !logs.crashLogs.isEmpty(), Duration.ofSeconds(30));

        // The first stored object is taken as the upload, and its key must equal the filePath the
        // crash log recorded.
        Map.Entry<String, byte[]> object = logs.objects.entrySet().iterator().next();
        assertEquals(object.getKey(), logs.crashLogs.get(0).get("filePath"));
        String logText = "";
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(object.getValue()))) {
            // Every entry must be an .xlog file; the text of all entries is joined before the
            // marker is searched.
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                assertTrue(entry.getName(), entry.getName().endsWith(".xlog"));
                logText += new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertTrue(logText.contains(marker));

        screen.pause().stop().destroy();
        // No setting was changed, so closing the screen leaves the process alive.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void zipKeepsChineseFileNames() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        File log = new File(dir, "行程日志.xlog");
        Files.write(log.toPath(), "trip".getBytes(StandardCharsets.UTF_8));
        File archive = new File(dir, "logs.zip");
        // The entry name is the bare file name, so the non-ASCII name must come back exactly.
        ZipUtils.zip(Collections.singletonList(log), archive);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
            assertEquals("行程日志.xlog", zip.getNextEntry().getName());
        }
    }

    @Test
    public void changedSettingEndsTheProcessWhenTheScreenGoes() {
        ActivityController<DebugActivity> screen = Robolectric.buildActivity(DebugActivity.class).setup();
        // Tapping the debug_mode row changes the setting, which makes the later destroy kill the
        // process.
        tap(fragment(screen.get()), "debug_mode");
        screen.pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    private static PreferenceFragment fragment(DebugActivity activity) {
        // A framework PreferenceFragment held in the content view, looked up through the framework
        // fragment manager.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Taps the preference's row, as a user does. */
    private static void tap(PreferenceFragment fragment, String key) {
        RouterTestSupport.tapPreference(fragment, key);
        // Idling the main looper runs the work the tap posted before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
