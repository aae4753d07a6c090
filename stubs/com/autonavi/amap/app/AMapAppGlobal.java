/*
 * Stand-in for the host program's global holder of its Application.
 */
package com.autonavi.amap.app;

import android.app.Application;

public final class AMapAppGlobal {

    private static Application application;

    private AMapAppGlobal() {
    }

    static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
