/*
 * Stand-in for the host map application's base Application (the host program is not part of
 * this project). It keeps only what the app's Application chain calls: the start and terminate
 * hooks, the SDK config, the immersive flag and the process-wide context.
 */
package com.autonavi.amap.app;

import android.app.Application;
import android.content.Context;

import com.autonavi.minimap.TripSdkConfig;

import unnamed.ProcessUtils;

public abstract class BaseMapApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AMapAppGlobal.setApplication(this);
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
}
