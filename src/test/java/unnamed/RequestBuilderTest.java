package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.alibaba.wireless.security.jaq.SecuritySignature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /** The request's _yy_sign is recomputed from what it carries: its _yy_ headers and its body. */
    @Test
    public void secureRequestCarriesTheSignatureOfItsHeadersAndBody() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RequestBuilder builder = new RequestBuilder(app, true);
        builder.setUrl("http://127.0.0.1:18080/ws/trip/query");
        builder.setRawParams(false, "{\"q\":\"a\"}");
        RequestTask request = builder.buildRequest();

        JSONObject body = new JSONObject(new String(((PayloadRequest) request).body, StandardCharsets.UTF_8));
        JSONObject common = (JSONObject) body.remove("commonParams");
        assertEquals("{\"q\":\"a\"}", body.toString());
        Map<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            if (header.getKey().startsWith("_yy_") && !header.getKey().equals("_yy_sign")) {
                signed.put("XP-" + header.getKey().toUpperCase(), String.valueOf(header.getValue()));
            }
        }
        for (Iterator<String> it = common.keys(); it.hasNext(); ) {
            String key = it.next();
            signed.put("XP-" + key.toUpperCase(), common.getString(key));
        }
        StringBuilder canonical = new StringBuilder("POST&");
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            canonical.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        canonical.setLength(canonical.length() - 1);
        canonical.append('&').append(hex(MessageDigest.getInstance("MD5").digest(body.toString().getBytes(StandardCharsets.UTF_8))));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SecuritySignature.APP_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));

        assertNotNull(request.headers.get("_yy_ts"));
        assertEquals("800001", request.headers.get("_yy_eid"));
        assertEquals(hex(mac.doFinal(canonical.toString().getBytes(StandardCharsets.UTF_8))), request.headers.get("_yy_sign"));
        assertEquals("http://127.0.0.1:18080/ws/trip/query", request.url);
    }
}
