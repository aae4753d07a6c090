/*
 * Stand-in for the Alibaba security SDK's (JAQ) signature: sign(data, key) is the HMAC-SHA256 of
 * the data, in lower-case hex, keyed by the given key or, when it is empty, by the app's secret
 * (which the real SDK keeps in its security image; here APP_SECRET).
 */
package com.alibaba.wireless.security.jaq;

import android.content.Context;

import okio.ByteString;

public class SecuritySignature {

    public static final String APP_SECRET = "jaq-app-secret";
    public static final int NO_DATA = 601;

    public SecuritySignature(Context context) {
    }

    public String sign(String data, String key) throws JAQException {
        if (data == null || data.isEmpty()) {
            throw new JAQException(NO_DATA, "nothing to sign");
        }
        String secret = key == null || key.isEmpty() ? APP_SECRET : key;
        return ByteString.encodeUtf8(data).hmacSha256(ByteString.encodeUtf8(secret)).hex();
    }
}
