/*
 * Stand-in for the host map application's notice service (the host program is not part of this
 * project): a bound service that the app's ForegroundNotifier puts into the foreground with an
 * ongoing notice. It keeps the notice's icon, title and text and the id it was posted under.
 */
package com.autonavi.minimap.index.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class NotifyServiceImpl extends Service {

    public static int notificationId;

    public int iconResId;
    public String title;
    public String content;
    public NotificationManager notificationManager;

    /** Whether the ROM also needs the notice posted beside startForeground; none does here. */
    public static boolean needsExplicitNotify() {
        return false;
    }

    public final class LocalBinder extends Binder {
        public final NotifyServiceImpl service = NotifyServiceImpl.this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /** Takes the current notice down before another one is shown. */
    public void resetNotification() {
        stopForeground(true);
        notificationManager.cancel(notificationId);
    }
}
