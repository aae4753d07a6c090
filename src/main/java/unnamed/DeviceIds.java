package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.autonavi.amap.app.AMapAppGlobal;

import java.util.UUID;

/**
 * The device and client identifiers sent with every request: diu the device's Android id, diu1
 * an id made once per install, div and dibv the client's version name and code, sdk the Android
 * API level, csid an id made once per process.
 */
public final class DeviceIds {

    private static final String CSID = UUID.randomUUID().toString();

    private DeviceIds() {
    }

    public static String getCsid() {
        return CSID;
    }

    public static String getSdk() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDiu() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static synchronized String getDiu1() {
        SharedPreferences prefs = context().getSharedPreferences("device_ids", Context.MODE_PRIVATE);
        String id = prefs.getString("diu1", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("diu1", id).apply();
        }
        return id;
    }

    public static String getDiv() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    /** The app's device id (AppInfo's), the div of a device-id request. */
    public static String getDeviceId() {
        return AppInfo.getDeviceId();
    }

    public static String getDibv() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static Context context() {
        return AMapAppGlobal.getApplication();
    }
}
