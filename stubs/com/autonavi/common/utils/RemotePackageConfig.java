/*
 * Stand-in for the host SDK's package configuration: the type of the installed package, read from
 * the app's manifest meta-data "remote_package_type" (an integer; 0 when absent).
 */
package com.autonavi.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class RemotePackageConfig {

    private RemotePackageConfig() {
    }

    public static int getType(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt("remote_package_type", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
