/*
 * Checks voice packs against a local BackendServer that listens on the port of the app's
 * api_base_url, so the app's own requests reach it. The first test uploads a pack, has
 * DownloadTaskManager fetch it to the path VoicePack derives, and then records it in
 * VoiceDbManager's tables. Only then can DriveOfflineSdk and VoicePackManager find it by its code.
 * The second test drives a DownloadTask that has no listener into a 404 and waits for its download
 * to end cancelled. Each test stops its server in finally so the port is free for the next one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.teltazo.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendServer;

/** A voice pack downloaded from the backend is found by its code and becomes the current voice. */
@RunWith(RobolectricTestRunner.class)
public class VoicePackTest {

    @Test
    public void aDownloadedVoicePackIsFoundByCodeAndBecomesCurrent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = app.getString(R.string.api_base_url);
        // The backend has to be up before any request, and the try/finally below releases its port
        // even when an assertion fails.
        BackendServer backend = BackendServer.create().start(new URL(base).getPort());
        try {
            byte[] voice = "voice pack data".getBytes(StandardCharsets.UTF_8);
            HttpURLConnection upload = (HttpURLConnection) new URL(base + "voice/file?code=guo").openConnection();
            upload.setRequestMethod("POST");
            upload.setDoOutput(true);
            try (OutputStream out = upload.getOutputStream()) {
                out.write(voice);
            }
            // Anything other than 200 means the pack was never stored, so the download below would
            // have nothing to fetch.
            assertEquals(200, upload.getResponseCode());

            // The host's voice list: what the pack is and where its download lies.
            VoiceInfo info = new VoiceInfo();
            info.voiceId = "v1";
            info.voiceCode = "guo";
            info.voiceType = "0";
            info.name = "Guo voice";
            info.url = base + "voice/file?code=guo";
            VoiceData data = new VoiceData();
            data.voiceCode = "guo";
            data.filePath = "/guo.irf";
            // The download target comes from VoicePack itself, so the same path can be compared
            // with what the lookups return later.
            String path = new VoicePack(info, data).getPath();
            // Slot 0 is set on success and slot 1 on failure; an array lets the anonymous listener
            // write flags the test can read.
            boolean[] done = new boolean[2];
            DownloadTaskManager.getInstance().startDownload(info.url, path, new DownloadTask.DownloadTaskListener() {
                @Override
                public void onSuccess() {
                    done[0] = true;
                }

                @Override
                public void onFailure() {
                    done[1] = true;
                }
            });
            // Waits at most 10 seconds for either callback. Idling the main looper runs callbacks
            // posted to it, and the short sleep leaves time for the transfer thread.
            for (long until = System.currentTimeMillis() + 10_000; !done[0] && !done[1] && System.currentTimeMillis() < until; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // If the loop timed out, both flags are false, so this fails the same way as a failed
            // download.
            assertTrue("downloaded", done[0]);
            assertArrayEquals(voice, Files.readAllBytes(Paths.get(path)));

            // The host's voice list records the download.
            data.status = 4;
            data.totalSize = data.downloadedSize = voice.length;
            VoiceDbManager.getInstance().daoSession.allVoiceDao.insert(info);
            VoiceDbManager.getInstance().daoSession.downloadVoiceDao.insert(data);

            assertEquals(path, DriveOfflineSdk.findValidTask("guo").getPath());
            VoicePackManager.getInstance().setCurrentVoice("guo");
            assertEquals(path, VoicePackManager.getInstance().getCurrentPack().getPath());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedDownloadWithoutAListenerEndsQuietly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = app.getString(R.string.api_base_url);
        BackendServer backend = BackendServer.create().start(new URL(base).getPort());
        try {
            // as DownloadTaskManager starts it, for a pack the backend does not have (HTTP 404)
            DownloadTask task = new DownloadTask(base + "voice/file?code=none", app.getFilesDir() + "/none.irf", null);
            // Starts the download the way DownloadTaskManager would, but without the manager, so
            // the null listener is the one that sees the failure.
            task.cancelable = DownloadUtil.download(task.callback, task.url);
            for (long until = System.currentTimeMillis() + 10_000; !task.cancelable.isCancelled() && System.currentTimeMillis() < until; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Reaching this assertion means the failure path ended the transfer without throwing,
            // even with no listener to notify.
            assertTrue("failed", task.cancelable.isCancelled());
        } finally {
            backend.stop();
        }
    }
}
