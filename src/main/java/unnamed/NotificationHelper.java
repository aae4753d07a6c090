/*
 * Builds and posts a system notification for a pushed message. An empty content drops the message,
 * and a blank title becomes two spaces. The bundle supplies the message id and an action URI. The
 * URI's prefix decides what the intent carries: without the prefix the intent only opens the main
 * map activity flagged as coming from push. With the prefix it also carries an owner tag, the
 * message id and the URI as data. Each call posts a new notification whose id comes from the
 * clock.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.minimap.common.R;

import java.util.Map;

public final class NotificationHelper {

    /**
     * bundle must not be null, because get is called on it before any check.
     */
    public static void showNotification(Context context,
                                        String title,
                                        String content,
                                        Map<String, String> bundle) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            // Two spaces keep the title non-empty, so an empty title never reaches the builder.
            title = "  ";
        }

        // May be null, which gives request code 0 below and a null message id extra.
        String msgId = bundle.get("msgId");

        //获取自定义跳转URI
        String actionUri = bundle.get("actionUri");

        //构建通知栏消息
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setTicker(content);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.v3_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.v3_icon));
        //声音震动
        builder.setDefaults(Notification.DEFAULT_ALL);
        //Android 8.0 适配 NotificationChannel
        builder.setChannelId("100000");

        Intent intent = new Intent();
        // A null or empty actionUri, or one without the prefix, takes this branch, and the URI is
        // then ignored entirely.
        if (TextUtils.isEmpty(actionUri) || !actionUri.startsWith("youpengyyp")) {
            intent.setPackage(context.getPackageName());

            //跳转本地功能，硬编码方式写
            intent.setClassName(context.getApplicationContext(), "com.autonavi.map.activity.NewMapActivity");
            //设定NEW_TASK标志，setFlags会覆盖原有的flags
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //标志这是推送通知进入
            intent.putExtra("com.autonavi.bundle.notification.INTENT.KEY", "INTENT.FROM.PUSH");
        } else {
            // Same target activity and push marker as above, plus owner and message id extras and
            // the parsed URI as data, so the opened activity can tell which message was tapped.
            if (actionUri.startsWith("youpengyyp")) {
                intent.setPackage(context.getPackageName());
                intent.setClassName(context.getApplicationContext(), "com.autonavi.map.activity.NewMapActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //标志这是推送通知进入
                intent.putExtra("com.autonavi.bundle.notification.INTENT.KEY", "INTENT.FROM.PUSH");
                intent.putExtra("owner", "umengPush");
                intent.putExtra("key_message_id", msgId);
                Uri uri = Uri.parse(actionUri);
                intent.setData(uri);
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(actionUri);
                intent.setData(uri);
            }
        }

        // The request code follows the message id: intents that differ only in extras (the message
        // id) would otherwise share one PendingIntent, whose newest extras replace earlier ones.
        int requestCode = msgId == null ? 0 : msgId.hashCode();
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent that matches this request code and
        // intent gets its extras replaced. Two pushes with the same msgId therefore share one
        // PendingIntent, and the older notification then carries the newer extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // The manager comes from the application object, not from the context argument.
        NotificationManager mgr = (NotificationManager) AMapAppGlobal.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The millisecond clock is truncated to 32 bits. Two calls in the same millisecond get the
        // same id, and the second notification replaces the first.
        int msgNtfId = (int) System.currentTimeMillis();
        mgr.notify(msgNtfId, notification);
    }

}
