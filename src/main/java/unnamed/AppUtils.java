/*
 * Gathers device, ROM, network and channel details and provides a version-string comparator.
 * Several values are computed once and cached in static fields: the parsed system build.prop, the
 * device snapshot, and, through ChannelHelper, the channel in a file and in SharedPrefs. ROM
 * detection combines Build.BRAND with build.prop keys. Most other getters read keys from
 * SharedPrefs with defaults, so they return whatever other code stored there.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.teltazo.passenger.YPTripApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Properties;

import timber.log.Timber;

public final class AppUtils {
    /**
     * Parsed once. It is never null after the first call, but it may be empty.
     */
    private static Properties buildProperties;
    private static DeviceSnapshot cachedDeviceInfo;

    public static Properties getBuildProperties() {
        // The Properties object is assigned before loading. If an IOException occurs, an empty set
        // stays cached and later calls never retry, so getProperty returns null and containsKey
        // returns false.
        if (buildProperties == null) {
            buildProperties = new Properties();

            try {
                FileInputStream fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                Throwable loadError = null;

                // This is try-with-resources written out by hand. A load failure is rethrown with
                // any close error attached as suppressed; on success the stream is simply closed.
                try {
                    buildProperties.load(fis);
                } catch (Throwable e) {
                    loadError = e;
                    throw e;
                } finally {
                    if (loadError != null) {
                        try {
                            fis.close();
                        } catch (Throwable closeError) {
                            loadError.addSuppressed(closeError);
                        }
                    } else {
                        fis.close();
                    }

                }
            } catch (IOException e) {
                Timber.tag("AppUtils").e( "AppUtils e == "+e.toString());
            }
        }

        return buildProperties;
    }

    /**
     * The checks run in the order MIUI, EMUI, Flyme, so a device that matches several is reported
     * by the first match. An absent key appends the text "null", e.g. a Xiaomi brand with an empty
     * build.prop gives "MIUI null".
     */
    public static String getRomVersion() {
        if (isMiui()) {
            return  "MIUI " + getBuildProperties().getProperty("ro.miui.ui.version.name");
        } else if (isEmui()) {
            return "EMUI " + getBuildProperties().getProperty("ro.build.hw_emui_api_level");
        }else if (isFlyme()) {
            return "FLYME " + getBuildProperties().getProperty("ro.build.display.id");
        }else {
            return "Other";
        }
    }

    public static boolean isMiui() {
        String brand=AppInfo.getBrand();
        // A brand containing "Xiaomi" (case-sensitive) is enough on its own. Otherwise either MIUI
        // version key in build.prop decides.
        return !TextUtils.isEmpty(brand)&&brand.contains("Xiaomi") ?
                true: getBuildProperties().containsKey("ro.miui.ui.version.code") || getBuildProperties().containsKey("ro.miui.ui.version.name");
    }

    public static boolean isEmui() {
        String brand=AppInfo.getBrand();
        // A brand containing "HUAWEI" (case-sensitive) is enough on its own. Otherwise the EMUI
        // API-level key decides.
        return !TextUtils.isEmpty(brand)&&brand.contains("HUAWEI") ?
                true: getBuildProperties().containsKey("ro.build.hw_emui_api_level");
    }

    public static boolean isFlyme() {
        // There is no brand shortcut here: the result is true when any one of the four keys
        // exists.
        return getBuildProperties().containsKey("ro.build.display.id") ||
                getBuildProperties().containsKey("persist.sys.use.flyme.icon") ||
                getBuildProperties().containsKey("ro.flyme.published") ||
                getBuildProperties().containsKey("ro.meizu.setupwizard.flyme");
    }
    public static String getPackageName() {
        return YPTripApplication.getContext().getPackageName();
    }

    /**
     * Like the screen, MAC and location getters, this only reads a value that other code stores
     * under its SharedPrefs key, and gives "" until one is stored.
     */
    public static String getSerialNo() {
        return SharedPrefs.getString("_no", "");
    }


    public static String getChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }

    public static String getAppChannel() {
        return ChannelHelper.getChannel(YPTripApplication.getContext());
    }

    public static String getScreen() {
        String screen = SharedPrefs.getString("_screen", "");
        return screen;
    }

    public static String getMacAddress() {
        return SharedPrefs.getString("_mac", "");
    }

    public static String getMemorySize() {
        // The stored byte count is divided by 10^9, e.g. 3500000000 gives "3.50G", and a missing
        // key gives "0.00G". Locale.CHINA keeps '.' as the decimal separator.
        long memorySize = SharedPrefs.getLong("_mi", 0L);
        return String.format(Locale.CHINA, "%.2fG", (float)memorySize / 1.0E9F);
    }

    public static String getCpuAbi() {
        // When no value is stored, this falls back to Build.CPU_ABI.
        return SharedPrefs.getString("_cpu", Build.CPU_ABI);
    }

    /**
     * 0 = none/unknown, 1 = WIFI, 2 = 2G, 3 = 3G, 4 = 4G, 9 = other mobile.
     */
    public static int getNetworkType(Context context) {
        // Without a ConnectivityManager or an active network, the result is 0.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return 0;
            } else {
                int type = networkInfo.getType();
                // Any other transport reports 0.
                if (type == ConnectivityManager.TYPE_WIFI) {
                    return 1;
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    int subtype = networkInfo.getSubtype();
                    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                    // On mobile, LTE gives 4G, UMTS/HSDPA/EVDO_0 give 3G, GPRS/EDGE/CDMA give 2G,
                    // and anything else gives 9. A missing TelephonyManager or roaming turns the
                    // first three cases into 0, the same as no network.
                    if (subtype != TelephonyManager.NETWORK_TYPE_LTE) {
                        if (subtype != TelephonyManager.NETWORK_TYPE_UMTS && subtype != TelephonyManager.NETWORK_TYPE_HSDPA && subtype != TelephonyManager.NETWORK_TYPE_EVDO_0) {
                            if (subtype != TelephonyManager.NETWORK_TYPE_GPRS && subtype != TelephonyManager.NETWORK_TYPE_EDGE && subtype != TelephonyManager.NETWORK_TYPE_CDMA) {
                                return 9;
                            } else if (telephonyManager != null && !telephonyManager.isNetworkRoaming()) {
                                return 2;
                            } else {
                                return 0;
                            }
                        } else if (telephonyManager != null && !telephonyManager.isNetworkRoaming()) {
                            return 3;
                        } else {
                            return 0;
                        }
                    } else if (telephonyManager != null && !telephonyManager.isNetworkRoaming()) {
                        return 4;
                    } else {
                        return 0;
                    }
                } else {
                    return 0;
                }
            }
        } else {
            return 0;
        }
    }

    public static String getNetworkTypeName(Context context) {
        int networkType = getNetworkType(context);
        // Codes 0 and any unmapped code become "unknown", and 9 becomes "MOBILE".
        if (networkType == 4) {
            return "4G";
        } else if (networkType == 3) {
            return "3G";
        } else if (networkType == 2) {
            return "2G";
        } else if (networkType == 1) {
            return "WIFI";
        } else {
            return networkType == 9 ? "MOBILE" : "unknown";
        }
    }

    public static String getLocation() {
        return SharedPrefs.getString("_lo", "");
    }

    /**
     * Compares the leading numeric/dot parts of two version strings.
     * Returns 1, -1 or 0; 0 also on malformed input.
     */
    public static int compareVersions(String version1, String version2) {
        try {
            int lastIndex = -1;

            int index;
            // Only the longest leading run of digits and dots is kept, e.g. "2.10.3-beta" becomes
            // "2.10.3". A string that starts with any other character becomes empty.
            for(index = 0; index < version1.length() && versionChars.contains(version1.charAt(index)); ++index) {
                lastIndex = index;
            }

            version1 = version1.substring(0, lastIndex + 1);
            lastIndex = -1;

            for(index = 0; index < version2.length() && versionChars.contains(version2.charAt(index)); ++index) {
                lastIndex = index;
            }

            version2 = version2.substring(0, lastIndex + 1);
            // Equal trimmed strings return 0 at once, including two empty strings.
            if (version1.equals(version2)) {
                return 0;
            } else {
                String[] parts1 = version1.split("\\.");
                String[] parts2 = version2.split("\\.");
                int commonLength = Math.min(parts1.length, parts2.length);
                int diff = 0;

                int position;
                for(position = 0; position < commonLength; ++position) {
                    // Parts are compared as numbers, so "1.10" is greater than "1.9". An empty
                    // part, as in "1..2" or an empty trimmed string, makes parseInt throw, and the
                    // catch turns that into 0.
                    diff = Integer.parseInt(parts1[position]) - Integer.parseInt(parts2[position]);
                    if (diff != 0) {
                        break;
                    }
                }

                // Here position equals commonLength because the loop never broke. The longer
                // version wins only if one of its remaining parts is non-zero, so "1.2.0" equals
                // "1.2" but "1.2.1" is greater.
                if (diff == 0) {
                    for(index = position; index < parts1.length; ++index) {
                        if (Integer.parseInt(parts1[index]) > 0) {
                            return 1;
                        }
                    }

                    for(index = position; index < parts2.length; ++index) {
                        if (Integer.parseInt(parts2[index]) > 0) {
                            return -1;
                        }
                    }

                    return 0;
                } else {
                    return diff > 0 ? 1 : -1;
                }
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static AppUtils.DeviceSnapshot getDeviceInfo() {
        // Built on the first call and cached for the life of the process, so later changes to
        // stored values, the channel or the device id are not picked up. appVersion is a fixed
        // string and platform is always 1.
        if (cachedDeviceInfo == null) {
            AppUtils.DeviceSnapshot deviceSnapshot = new DeviceSnapshot();
            deviceSnapshot.deviceId = AppInfo.getDeviceId();
            deviceSnapshot.appVersion = "1.0.0.133";
            deviceSnapshot.board = Build.BOARD;
            deviceSnapshot.model = Build.MODEL;
            deviceSnapshot.platform = 1;
            deviceSnapshot.osVersion = Build.VERSION.RELEASE;
            deviceSnapshot.serialNo = getSerialNo();
            deviceSnapshot.packageName = getPackageName();
            deviceSnapshot.channel = getAppChannel();
            deviceSnapshot.screen = getScreen();
            deviceSnapshot.macAddress = getMacAddress();
            deviceSnapshot.romVersion = getRomVersion();
            deviceSnapshot.memorySize = getMemorySize();
            deviceSnapshot.cpuAbi = getCpuAbi();
            deviceSnapshot.flag = getFlag();
            cachedDeviceInfo = deviceSnapshot;
        }

        return cachedDeviceInfo;
    }

    public static int getFlag() {
        return 0;
    }

    /**
     * The characters allowed in a version prefix. Arrays.asList holds boxed Characters, which
     * contains matches against the autoboxed charAt result.
     */
    private static final Collection<Character> versionChars = Arrays.asList('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.');

    public static class ChannelHelper {

        /**
         * Lookup order is the X_CH file, then SharedPrefs, then ChannelReader. Only the last
         * source triggers saveChannel, so a value found in SharedPrefs is not copied to a missing
         * file. A null config saves "unknown", which the file then returns on later calls.
         */
        public static String getChannel(Context context) {
            String channel = readChannelFile(context);
            if (TextUtils.isEmpty(channel)) {
                channel = readStoredChannel();
                if (TextUtils.isEmpty(channel)) {
                    channel = queryChannel(context);
                    saveChannel(context, channel);
                }
            }

            return channel;
        }

        private static String readChannelFile(Context context) {
            // getAppDirectory can resolve to external storage or to the app's data directory, so
            // the file's location can vary.
            File channelFile = new File(FileUtils.getAppDirectory(context), "X_CH");
            return FileUtils.readFile(channelFile.getAbsolutePath());
        }

        private static String readStoredChannel() {
            return SharedPrefs.getString("_channel", "");
        }

        private static String queryChannel(Context context) {
            ChannelConfig config = ChannelReader.readChannel(context.getApplicationContext());
            return config != null ? config.getChannel() : "unknown";
        }

        /**
         * The value goes to SharedPrefs first. Creating the file beforehand only adds logging on
         * failure, because writeToFile overwrites the file (append false) either way and logs its
         * own errors.
         */
        private static void saveChannel(Context context, String channel) {
            SharedPrefs.putString("_channel", channel);
            File file = new File(FileUtils.getAppDirectory(context), "X_CH");
            if (!file.exists()) {
                try {
                    boolean created = file.createNewFile();
                    if (!created) {
                        Timber.tag("AppUtils").d("create channel info file failed.");
                    }
                } catch (IOException e) {
                    Timber.tag("AppUtils").d("create channel info file failed.");
                }
            }

            FileUtils.writeToFile(file, channel, false);
        }
    }

    /**
     * Mutable holder filled once by getDeviceInfo; every field is public and set directly.
     */
    public static class DeviceSnapshot {
        public String serialNo;
        public String deviceId;
        public String appVersion;
        public String board;
        public String model;
        public String packageName;
        public int platform;
        public String osVersion;
        public String channel;
        public String screen;
        public String macAddress;
        public String romVersion;
        public String memorySize;
        public String cpuAbi;
        public int flag;
        public DeviceSnapshot() {
        }
    }
}
