/*
 * Static helpers for drive voice code: the application context, today's date as an eight-digit
 * yyyyMMdd number, and a file digest. The VoiceEnvironment service is looked up once, when the
 * class loads. When it is absent, the context comes from the global application instead, and the
 * digest is null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.autonavi.amap.app.AMapAppGlobal;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class DriveUtils {
    /**
     * Resolved once at class initialization; if ServiceFactory.getService returns null at that
     * point, the field stays null for the life of the process.
     */
    private static VoiceEnvironment environment = ServiceFactory.getService(VoiceEnvironment.class);
    private static Lock lock = new ReentrantLock();
    private static boolean sdkLoaded = false;
    private static boolean sdkChecked = false;

    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;

    /**
     * get Application Context Object.
     */
    public static Context getContext() {
        if (environment != null) {
            return environment.getApplication().getApplicationContext();
        }
        return AMapAppGlobal.getApplication().getApplicationContext();
    }

    /**
     * 以yyyyMMdd格式返回当前日期
     */
    public static long getCurrentDateLong() {
        long current;
        Date rightNow = new Date(System.currentTimeMillis());
        // Locale.US keeps the digits ASCII whatever the device locale, so ParseUtil gets a plain
        // eight-digit string. Year, month and day are in that order, so later days give larger
        // numbers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String currentStr = sdf.format(rightNow);
        current = ParseUtil.parseLong(currentStr);
        return current;
    }

    /**
     * Same yyyyMMdd value as getCurrentDateLong, but taken from Calendar's current time and parsed
     * as an int; eight digits stay well under the int limit.
     */
    public static int getCurrentDateInt() {
        int date;
        Calendar c = Calendar.getInstance();
        Date dd = c.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String dateStr = sdf.format(dd);// 当前时间
        date = ParseUtil.parseInt(dateStr);
        return date;
    }

    public static String getFileDigest(final File file) {
        if (environment != null) {
            return environment.getFileDigest(file);
        }
        return null;
    }

}
