/*
 * Stand-in for the Alibaba security SDK's (JAQ) signature: sign(data, key) is the HMAC-SHA256 of
 * the data, in lower-case hex, keyed by the given key or, when it is empty, by the app's secret
 * (which the real SDK keeps in its security image; here APP_SECRET).
 */
package com.alibaba.wireless.security.jaq;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecuritySignature {

    public static final String APP_SECRET = "jaq-app-secret";
    public static final int NO_DATA = 601;
    public static final int SIGN_FAILED = 602;

    public SecuritySignature(Context context) {
    }

    public String sign(String data, String key) throws JAQException {
        if (data == null || data.isEmpty()) {
            throw new JAQException(NO_DATA, "nothing to sign");
        }
        String secret = key == null || key.isEmpty() ? APP_SECRET : key;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new JAQException(SIGN_FAILED, e.toString());
        }
    }
}
