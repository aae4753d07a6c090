/*
 * Supplies device and app identity values for reporting. The central piece is a lazily built
 * device identifier. It is read once from private SharedPreferences. Only when that value is
 * absent is it derived from ANDROID_ID or a random UUID, plus the Wi-Fi MAC, then hashed with MD5
 * and given a fixed suffix. The result is written back so that later launches return the same
 * string. The remaining getters pass through Build fields, fixed strings or other helpers.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.teltazo.passenger.YPTripApplication;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class AppInfo {
    /**
     * Cached identifier. It is volatile so that the unlocked first check in ensureDeviceId sees a
     * value published by another thread inside the lock.
     */
    private static volatile String deviceId;
    private static UUID uuid;


    @SuppressLint("MissingPermission")
    private static void ensureDeviceId() {
        // Double-checked locking. The outer test skips the lock once the id is set. The inner test
        // stops a thread that waited on the lock from computing the id a second time.
        if (TextUtils.isEmpty(deviceId)) {
            synchronized (AppInfo.class) {
                if (TextUtils.isEmpty(deviceId)) {
                    //先从存储中取deviceId
                    SharedPreferences preferences = YPTripApplication.getContext()
                            .getSharedPreferences("xp_device_id", Context.MODE_PRIVATE);
                    // A stored id always wins, so the value stays stable even if ANDROID_ID or the
                    // MAC later changes or can no longer be read.
                    deviceId = preferences.getString("device_id", null);
                    if (deviceId != null) {
                        return;
                    }

                    //读取ANDROID ID
                    String androidId = Settings.Secure.getString(YPTripApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    //某些设备的android id可能会相同
                    try {
                        // One particular ANDROID_ID value is replaced by a random UUID. Any other
                        // value goes through the name-based UUID, so the same ANDROID_ID always
                        // gives the same UUID.
                        if (!"9774d56d682e549c".equals(androidId)) {
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                        } else {
                            uuid = UUID.randomUUID();
                        }
                    } catch (UnsupportedEncodingException e) {
                        uuid = UUID.randomUUID();
                    }
                    //add mac address
                    String uuidString = uuid.toString();
                    String mac = MacUtils.getWifiMac();
                    // The MAC is appended only when it is non-empty, so without Wi-Fi permission
                    // the hash input is just the UUID text.
                    if (!TextUtils.isEmpty(mac)) uuidString = uuidString + mac;

                    // The UUID text, plus any MAC, is hashed to 32 hex digits. After lowercasing
                    // and the suffix, the id is those 32 digits followed by the fixed product
                    // string.
                    deviceId = Hashing.md5().newHasher()
                            .putString(uuidString, Charsets.UTF_8).hash().toString();
                    deviceId = deviceId.toLowerCase();
                    deviceId = deviceId + "xp_travel_passenger_android";
                    // commit() writes synchronously while the class lock is still held, so the
                    // value is on disk before other threads can read the field.
                    preferences.edit().putString("device_id", deviceId).commit();
                }
            }
        }
    }

    public static String getDeviceId() {
        ensureDeviceId();
        // Callers get an empty string rather than null.
        return TextUtils.isEmpty(deviceId)?"":deviceId;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** The kind of user this app serves; the log upload files its objects under it. */
    public static String getUserType() {
        return "passenger";
    }

    /** The user's city code; the app keeps none, so it is "unknown". */
    public static String getCityCode() {
        return "unknown";
    }

    /** The installed package's version name. */
    public static String getVersion() {
        return DeviceIds.getDiv();
    }


    /**
     * When READ_PHONE_STATE is missing, this returns the ANDROID_ID setting instead of a telephony
     * id. From API 26 getImei is used, and earlier releases use getDeviceId.
     */
    public static String getImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return telephonyManager.getImei();
        } else {
            return telephonyManager.getDeviceId();
        }
    }
}
