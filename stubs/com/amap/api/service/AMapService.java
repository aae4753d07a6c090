/*
 * Stand-in for the host's AMap service (com.amap.api.service, part of the host map application,
 * not of this project): a started service that stays until it is stopped, which the keep-alive
 * thread restarts when it is not running.
 */
package com.amap.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AMapService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
