package unnamed;

import com.autonavi.amap.app.BaseMapApplication;
import com.autonavi.minimap.TripSdkConfig;

/** The host's base Application alone (its global context), for tests of code that reads it. */
public class HostTestApplication extends BaseMapApplication {
    @Override
    public TripSdkConfig getTripSdkConfig() {
        return null;
    }
}
