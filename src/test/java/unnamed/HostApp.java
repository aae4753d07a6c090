package unnamed;

import com.autonavi.amap.app.BaseMapApplication;
import com.autonavi.minimap.TripSdkConfig;

/** The host's Application for the push tests, until the app's own starts from the manifest in tests. */
public class HostApp extends BaseMapApplication {
    @Override
    public TripSdkConfig getTripSdkConfig() {
        return new TripSdkConfig();
    }
}
