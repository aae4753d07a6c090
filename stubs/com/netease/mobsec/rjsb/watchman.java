/*
 * Stand-in for NetEase's anti-fraud SDK ("watchman"; not served by any registry). init keeps the
 * product id and the app context; getToken hands out a token for one business call, built from
 * the product id, this install's id (kept in the app's private preferences), the business id and
 * the time, so each call gets a new token. The vendor's device fingerprinting and its server
 * check are not rebuilt.
 */
package com.netease.mobsec.rjsb;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class watchman {

    private static Context context;
    private static String productId;

    private watchman() {
    }

    public static synchronized void init(Context ctx, String productNumber) {
        context = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
        productId = productNumber;
    }

    public static synchronized String getToken(String businessId) {
        if (context == null) {
            throw new IllegalStateException("watchman.init has not been called");
        }
        SharedPreferences prefs = context.getSharedPreferences("watchman", Context.MODE_PRIVATE);
        String installId = prefs.getString("install_id", null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", installId).commit();
        }
        String raw = productId + ":" + installId + ":" + businessId + ":" + System.currentTimeMillis()
                + ":" + UUID.randomUUID();
        return Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
