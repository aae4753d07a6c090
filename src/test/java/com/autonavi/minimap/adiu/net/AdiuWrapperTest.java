/*
 * Runs a local backend before each test and stops it after, then sends it the device-id request
 * that URLBuilder builds from an AdiuWrapper. The test checks that the backend saw the app's
 * device id, its channel and its output format, and that it answered with the adiu it kept.
 */
package com.autonavi.minimap.adiu.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.autonavi.common.URLBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.DeviceRoutes;
import unnamed.AppInfo;

/** The device-id request as the host's network layer builds it from the entity, sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class AdiuWrapperTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
        // a device has an ANDROID_ID (AppInfo makes the device id from it); Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2d3c4b5a6978");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Sends a plain GET, reads the whole body as UTF-8 and parses it as a JSON object; an answer
     * that is not an object fails the test.
     */
    private static JsonObject get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void signedRequestGetsADeviceIdForItsDeviceAndChannel() throws Exception {
        URLBuilder builder = URLBuilder.build(new AdiuWrapper());
        String url = builder.getUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/ws/device/adius/?"));

        JsonObject answer = get(url);
        assertEquals(200, answer.get("code").getAsInt());
        // The device routes keep each adiu request's parameters in a list; index 0 is this test's
        // only request.
        Map<String, String> kept = ((DeviceRoutes) backend.store.get("device")).adiuRequests.get(0);
        assertEquals(AppInfo.getDeviceId(), kept.get("div"));
        assertEquals("tripsdk", kept.get("channel"));
        assertEquals("json", kept.get("output"));
        assertEquals(answer.getAsJsonObject("data").get("adiu").getAsString(), kept.get("adiu"));
    }
}
