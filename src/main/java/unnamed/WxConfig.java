package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.amap.app.BaseMapApplication;

/**
 * The app's WeChat app id, from the SDK config's keys (TripSdkConfig's wechatAppId).
 */
public final class WxConfig {
    public static String APP_ID = ((BaseMapApplication) AMapAppGlobal.getApplication()).getTripSdkConfig().getWechatAppId();
}
