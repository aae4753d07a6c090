/*
 * Exercises ConfigLoader.INSTANCE against a local BackendServer and edits the "config" map in its
 * store so that each fetch sees a chosen server value. Every call goes through await, which hands
 * a callback to the loader, polls the main looper until the answer arrives and checks that it came
 * on the main thread. The request's CachePolicy picks the source: REFRESH_ONLY asks the server,
 * CACHE_ONLY reads the saved copy, and CACHE_FIRST prefers the saved copy. The tests trace which
 * value each policy returns after the server value changes or the server stops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.teltazo.passenger.module.update.model.UpdateBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import backend.BackendServer;

/** Remote config through the interceptor chain against the backend stand-in, under each policy. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    private BackendServer backend;
    private Map<String, JsonElement> config;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        // A fresh server is started before each test and stopped in tearDown, so config edits made
        // in one test don't reach the next.
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
        // This is the live map the server answers from, so entries put into it are served on the
        // next request without a restart.
        config = (Map<String, JsonElement>) backend.store.get("config");
        settle();
    }

    /** The caches outlive a test method and each method's Application prefetches at its start:
     *  one refresh after that prefetch sets both caches to the stand-in's fresh config. */
    static void settle() throws InterruptedException {
        // An empty key with REFRESH_ONLY forces a server round trip; the answer itself is ignored.
        fetch(request("", CachePolicy.REFRESH_ONLY), String.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Makes one call and waits for its answer, which must come on the main thread. */
    static Object await(Consumer<ConfigCallback<Object>> call) throws InterruptedException {
        // Holds a pair: the result, then whether the callback ran on the main looper's thread. A
        // null reference means no answer yet.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        call.accept(result -> answer.set(new Object[]{result, Looper.myLooper() == Looper.getMainLooper()}));
        // Up to 1000 rounds of 10 ms, about ten seconds. Idling the main looper in each round lets
        // callbacks posted to it run, because Robolectric's paused main looper does not run them
        // by itself.
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("answered", answer.get());
        assertTrue("answered on the main thread", (Boolean) answer.get()[1]);
        return answer.get()[0];
    }

    static Object fetch(ConfigRequest request, Class<?> type) throws InterruptedException {
        return await(callback -> ConfigLoader.INSTANCE.fetch(request, type, callback));
    }

    static ConfigRequest request(String key, CachePolicy policy) {
        // The provider comes from the loader's own client, so requests match the app's. A test can
        // override it with withProvider, as the throwing-provider case does.
        return new ConfigRequest(key).withPolicy(policy).withProvider(ConfigLoader.INSTANCE.getClient().getProvider());
    }

    @Test
    public void fetchByKeyReadsTheServerThenTheCacheWhenTheServerStops() throws Exception {
        config.put("upgradeVersion", JsonParser.parseString("{\"latestVersion\":\"2.0.0\"}"));
        // Round 0 reads from the running server. Round 1 runs after stop(), so the same bean must
        // come from the cache that the first round filled.
        for (int round = 0; round < 2; round++) {
            UpdateBean bean = (UpdateBean) await(callback ->
                    ConfigLoader.INSTANCE.fetchByKey("upgradeVersion", UpdateBean.class, callback));
            assertEquals("2.0.0", bean.getLatestVersion());
            backend.stop();
        }
    }

    @Test
    public void policiesChooseBetweenCacheAndServer() throws Exception {
        config.put("greeting", new JsonPrimitive("v1"));
        assertEquals("v1", fetch(request("greeting", CachePolicy.REFRESH_ONLY), String.class));
        // Worked trace: the cache still holds v1 from the refresh above, so CACHE_FIRST and
        // CACHE_ONLY return v1 although the server now has v2. Only the next REFRESH_ONLY picks up
        // v2 and updates the cache, and after that CACHE_FIRST returns v2.
        config.put("greeting", new JsonPrimitive("v2"));
        assertEquals("v1", fetch(request("greeting", CachePolicy.CACHE_FIRST), String.class));
        assertEquals("v1", fetch(request("greeting", CachePolicy.CACHE_ONLY), String.class));
        assertEquals("v2", fetch(request("greeting", CachePolicy.REFRESH_ONLY), String.class));
        assertEquals("v2", fetch(request("greeting", CachePolicy.CACHE_FIRST), String.class));
        // A key the server does not have is answered null, not an error.
        assertNull(fetch(request("missing", CachePolicy.CACHE_FIRST), String.class));
    }

    @Test
    public void savedConfigAnswersWhenTheServerFails() throws Exception {
        config.put("greeting", new JsonPrimitive("saved"));
        assertEquals("saved", fetch(request("greeting", CachePolicy.REFRESH_ONLY), String.class));
        backend.stop();
        // A missing key reaches the refresh, which fails: the saved config stays.
        assertNull(fetch(request("missing", CachePolicy.CACHE_FIRST), String.class));
        assertEquals("saved", fetch(request("greeting", CachePolicy.CACHE_FIRST), String.class));
        // A refresh that fails is answered null, and so is one whose provider throws.
        assertNull(fetch(request("greeting", CachePolicy.REFRESH_ONLY), String.class));
        // The provider is a lambda that throws when asked; the loader reports this as a null
        // answer instead of passing the exception to the test.
        assertNull(fetch(request("greeting", CachePolicy.REFRESH_ONLY).withProvider(() -> {
            throw new IllegalStateException("no config");
        }), String.class));
    }

    @Test
    public void featureSwitchFollowsTheServerSwitch() throws Exception {
        // FeatureSwitch follows key "208"; settle refreshes the caches so each change is in place
        // before the switch is read.
        config.put("208", new JsonPrimitive(true));
        settle();
        assertTrue(FeatureSwitch.isFeatureEnabled());
        config.put("208", new JsonPrimitive(false));
        settle();
        assertFalse(FeatureSwitch.isFeatureEnabled());
    }
}
