package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;

/**
 * The last network type seen (DeviceInfo2's codes), read again on refresh.
 */
public final class NetworkStatusHelper {
    static int networkType;
    private static boolean initialized;

    public static synchronized void init() {
        if (!initialized) {
            initialized = true;
            refresh();
        }
    }

    public static synchronized void refresh() {
        networkType = DeviceInfo2.getNetworkType(AMapAppGlobal.getApplication());
    }
}
