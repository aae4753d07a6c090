package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.teltazo.passenger.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start turns the keep-alive sync on; Android runs it (the manifest's SyncAdapter service)
 *  and it restarts the host's service. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveSyncTest {

    @Test
    public void syncTurnedOnAtStartStartsHostServiceWhenItIsNotRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // two syncs close together: the second asks before the thread has begun to run
        KeepAliveThread.getInstance(app).start();
        KeepAliveThread.getInstance(app).start();
        StartApp.runSyncs();
        KeepAliveThread.getInstance(app).join(5000);

        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !"com.amap.api.service.AMapService".equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("AMapService started", started);
        assertEquals("SystemAccount", started.getStringExtra("Appkey"));
    }
}
