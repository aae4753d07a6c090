package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The app's event tracking front: stamps each event with the network type and the signed-in user
 * and hands it to {@link Analytics}.
 */
public final class DataTracker {

    private static volatile Context appContext;
    private static volatile long userId;

    private DataTracker() {
    }

    public static void init(Application application) {
        appContext = application;
        Analytics.init(application, new Analytics.AnalyticsBuilder().setDebug(DebugSettings.isDebugMode()));
    }

    public static void track(String module, String pageId, String buttonId) {
        trackWithParams(module, pageId, buttonId, null);
    }

    public static void trackWithParams(String module, String pageId, String buttonId, Bundle params) {
        Context context = appContext;
        String netType = context == null ? "" : AppUtils.getNetworkTypeName(context);
        Analytics.track(module, pageId, buttonId, netType, userId, params);
    }

    public static void setUserId(long id) {
        userId = id;
    }
}
