package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;

/**
 * The last network type seen (AppUtils's codes), read again on refresh.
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
        networkType = AppUtils.getNetworkType(AMapAppGlobal.getApplication());
    }
}
