package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.DeviceRoutes;

/** The secure SDK's start as the Application runs it: init, then provisioning with the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class IsfSecurityUtilsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void initializeProvisionsWithTheBackendThenEncryptsAndStores() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceRegistry.getInstance().registerServices(app);
        IsfSecurityUtils.initialize(app);
        for (int i = 0; i < 200 && !SharedPrefs.getBoolean("save_provision", false); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        DeviceRoutes device = (DeviceRoutes) backend.store.get("device");
        assertEquals(1, device.individuals.size());
        assertEquals(1, device.confirmations.size());
        assertTrue(IsfSecurityUtils.isProvisioned());
        String sealed = IsfSecurityUtils.encrypt("trip 42");
        assertNotEquals("trip 42", sealed);
        assertEquals("trip 42", IsfSecurityUtils.decrypt(sealed));
        IsfSecurityUtils.storePut("k", "v");
        assertEquals("v", IsfSecurityUtils.storeGet("k"));
    }
}
