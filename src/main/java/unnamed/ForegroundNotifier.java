/*
 * Keeps a navigation notification shown as the foreground notification of a bound local service.
 * bind binds that service through the application context, and the connection callback stores the
 * instance taken from its binder, then tells the caller. show does nothing until that instance is
 * present. After that it saves icon, title and text on the service, builds an ongoing notification
 * that reopens the map activity, picks a fixed id for the channel and calls startForeground.
 * unbind drops the connection, stops the service and clears both fields, so calls must go bind,
 * show, unbind.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.minimap.common.R;
import com.autonavi.minimap.index.service.NotifyServiceImpl;

public final class ForegroundNotifier implements NotificationController {
  /**
   * Set from the bindService result before any connection arrives, and cleared only by unbind.
   */
  private boolean bound;
  private ServiceConnection connection;
  /**
   * Filled only in onServiceConnected, so it is null between bind and the connection and again
   * after unbind.
   */
  private NotifyServiceImpl service;
  
  @Override
  public final void bind(final NotificationController.ConnectionCallback callback) {
    // A second bind while bound does nothing, and the callback passed to it is never invoked.
    if (!bound) {
      connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
          // The cast requires the service to return its LocalBinder, which only an in-process
          // binding delivers.
          ForegroundNotifier.this.service = ((NotifyServiceImpl.LocalBinder) binder).service;
          ForegroundNotifier.this.bound = true;
          if (callback != null) {
            callback.onConnected();
          }
        }
        
        @Override
        public final void onServiceDisconnected(ComponentName name) {}
      };
      Context context = AMapAppGlobal.getApplication().getApplicationContext();
      Intent intent = new Intent();
      intent.setClass(context, NotifyServiceImpl.class);
      // BIND_AUTO_CREATE: the service is created if it is not already running.
      // Bound from the request on, so a second bind or an unbind before the connection arrives
      // finds it.
      bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
  }
  
  @Override
  public final void show(final ForegroundChannel notificationChannel, 
          int smallIconResId, String title, String content) {
    // Before the connection arrives or after unbind, the call is dropped and nothing is kept for
    // later.
    if (this.service == null || !this.bound) {
      return;
    }
      final NotifyServiceImpl service = this.service;
      String channelId = notificationChannel.id;
      // An id of zero or below falls back to the default, so show(ch, 0, t, c) uses v3_icon both
      // in the comparison and for the large icon.
      if (smallIconResId <= 0) {
          smallIconResId = R.drawable.v3_icon;
      }
      // Resets only when icon, title or text differs from the last stored values; TextUtils.equals
      // counts two nulls as equal.
      if (service.iconResId != smallIconResId || !TextUtils.equals(title, service.title) || !TextUtils.equals(content,
              service.content)) {
          service.resetNotification();
      }
      // Stored after the comparison so that the next call compares against these values.
      service.iconResId = smallIconResId;
      service.title = title;
      service.content = content;
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(service, "com.autonavi.map.activity.NewMapActivity"));
      // A tap brings the existing activity forward and clears the ones above it, instead of
      // stacking a new instance.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
      PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, intent, 0);
      Bundle extras = new Bundle();
      extras.putBoolean("com.autonavi.minimap.navigating", true);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(service).setLargeIcon(BitmapFactory.decodeResource(
              service.getResources(), smallIconResId))
              .setSmallIcon(R.drawable.notification_amap).setTicker(title)
              .setWhen(System.currentTimeMillis())
              .setContentTitle(title).setContentText(content)
              .setContentIntent(pendingIntent)
              .setExtras(extras).setAutoCancel(false).setOngoing(true);
      // Notification channels exist only from Android 8.0 (O), so the channel id is set only
      // there.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          builder.setChannelId(notificationChannel.id);
      }
      // 不同的通知渠道使用各自固定的通知 ID
      if (ForegroundChannel.DEDICATED_FIRST.id.equals(channelId)) {
          // notificationId is static, so the last show call fixes the id that every later
          // startForeground and notify uses.
          NotifyServiceImpl.notificationId = 99910001;
      } else if (ForegroundChannel.DEDICATED_SECOND.id.equals(channelId)) {
          NotifyServiceImpl.notificationId = 99910002;
      } else if (ForegroundChannel.DEDICATED_THIRD.id.equals(channelId)) {
          NotifyServiceImpl.notificationId = 99910003;
      } else {
          NotifyServiceImpl.notificationId = 10000;
      }
      Notification notification = builder.build();
      if (NotifyServiceImpl.needsExplicitNotify()) {
          // 除前台服务外还需直接发出通知
          service.startForeground(NotifyServiceImpl.notificationId, notification);
          // Posting with the same id as startForeground updates that one entry instead of adding a
          // second one.
          service.notificationManager.notify(NotifyServiceImpl.notificationId, notification);
          return;
      }
      service.startForeground(NotifyServiceImpl.notificationId, notification);
   
  }

  @Override
  public final void unbind() {
    if (bound) {
      Context applicationContext = AMapAppGlobal.getApplication().getApplicationContext();
      if (connection != null) {
        try {
          // A failing unbind is printed and swallowed; connection then stays non-null while the
          // rest of the teardown still runs.
          applicationContext.unbindService(connection);
          connection = null;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      service = null;
      Intent intent = new Intent();
      intent.setClass(applicationContext, NotifyServiceImpl.class);
      // Also asks for a stop, so the service ends even if it was started as well as bound.
      applicationContext.stopService(intent);
      // Cleared last, so a later bind creates a new connection.
      bound = false;
    }
  }

  @Override
  public final boolean isBound() {
    // True from the bind request on, even before the service instance arrives, so show may still
    // do nothing.
    return bound;
  }
    
}
