package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.DeviceRoutes;

/** The secure SDK's start as the Application from the manifest runs it: init, then provisioning
 *  with the backend. */
@RunWith(RobolectricTestRunner.class)
public class IsfSecurityUtilsTest {

    private static BackendServer backend;

    /** The backend is up before the app starts; the SDK state an earlier app start in this JVM
     *  left in IsfSecurityUtils' statics is dropped, as a new process would. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
        for (String name : new String[] {"sdkManager", "appContext", "receiver"}) {
            set(name, null);
        }
        set("initializing", false);
        set("initialized", false);
        set("retryCount", 0);
        set("provisionState", 0);
    }

    private static void set(String name, Object value) throws Exception {
        Field field = IsfSecurityUtils.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void appStartProvisionsWithTheBackendThenEncryptsAndStores() throws Exception {
        DeviceRoutes device = (DeviceRoutes) backend.store.get("device");
        for (int i = 0; i < 200 && (device.confirmations.isEmpty() || !IsfSecurityUtils.isProvisioned()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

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
