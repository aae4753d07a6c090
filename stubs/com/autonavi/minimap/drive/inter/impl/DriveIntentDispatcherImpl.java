/*
 * Stand-in for the host's dispatcher of drive links (the host program is not part of this
 * project): a link ...://navi?json=<route request> starts car navigation with that request.
 */
package com.autonavi.minimap.drive.inter.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import unnamed.CarNaviLauncher;
import unnamed.NaviIntentHandler;

public class DriveIntentDispatcherImpl implements NaviIntentHandler {
    private final Activity activity;

    public DriveIntentDispatcherImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean dispatch(Intent intent) {
        Uri uri = intent.getData();
        return uri != null && "navi".equals(uri.getHost()) && uri.getQueryParameter("json") != null
                && CarNaviLauncher.startNaviFromJson(activity, uri.getQueryParameter("json"));
    }

    @Override
    public void shortCutNavi(Intent intent) {
        dispatch(intent);
    }
}
