package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;
import com.teltazo.passenger.R;

/**
 * Whether the keep-alive sync restarts the host's service: the setting R.bool.keepalive_enabled.
 */
public final class KeepAliveConfig {
    private static final KeepAliveConfig INSTANCE = new KeepAliveConfig();

    public static KeepAliveConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AMapAppGlobal.getApplication().getResources().getBoolean(R.bool.keepalive_enabled);
    }
}
