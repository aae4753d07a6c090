package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;

/**
 * Tells whether the device has a connected network.
 */
public final class NetworkHelper {

    private static final NetworkHelper INSTANCE = new NetworkHelper();

    public static NetworkHelper getInstance() {
        return INSTANCE;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(AMapAppGlobal.getApplication());
    }
}
