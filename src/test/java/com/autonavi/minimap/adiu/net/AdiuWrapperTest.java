package com.autonavi.minimap.adiu.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import backend.BackendServer;
import backend.DeviceRoutes;

/** The device-id request as the host's network layer builds it from the entity, sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class AdiuWrapperTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static JsonObject get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void signedRequestGetsADeviceIdForItsVersionAndChannel() throws Exception {
        URLBuilder builder = URLBuilder.build(new AdiuWrapper());
        String url = builder.getUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/ws/device/adius/?"));

        JsonObject answer = get(url);
        assertEquals(200, answer.get("code").getAsInt());
        Map<String, String> kept = ((DeviceRoutes) backend.store.get("device")).adiuRequests.get(0);
        assertEquals("1.0.0", kept.get("div"));
        assertEquals("tripsdk", kept.get("channel"));
        assertEquals("json", kept.get("output"));
        assertEquals(answer.getAsJsonObject("data").get("adiu").getAsString(), kept.get("adiu"));
    }
}
