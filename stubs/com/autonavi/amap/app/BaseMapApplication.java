/*
 * Stand-in for the host map application's base Application (the host program is not part of
 * this project). It keeps only what the app's Application chain calls: the start and terminate
 * hooks, the SDK config, the immersive flag, the process-wide context and the tracking of the
 * resumed activity.
 */
package com.autonavi.amap.app;

import android.app.Application;
import android.content.Context;

import com.autonavi.minimap.TripSdkConfig;

import unnamed.ActivityTracker;
import unnamed.ProcessUtils;

public abstract class BaseMapApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AMapAppGlobal.setApplication(this);
        ActivityTracker.register(this);
        onApplicationCreate();
    }

    @Override
    public void onTerminate() {
        onApplicationTerminate();
        super.onTerminate();
    }

    public void onApplicationCreate() {
    }

    public void onApplicationTerminate() {
    }

    public abstract TripSdkConfig getTripSdkConfig();

    public boolean isSupportImmersive() {
        return false;
    }

    public boolean isMainProcess() {
        return ProcessUtils.isMainProcess();
    }

    public static Context getContext() {
        return context;
    }

    public static Application getApplication() {
        return AMapAppGlobal.getApplication();
    }
}
