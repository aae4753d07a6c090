/*
 * Push adapter whose receiver is a new AccsAppReceiver. Push and its channel are gated by the same
 * feature switch, which is read on each call. cancelAllNotifications clears every notification of
 * the app.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.autonavi.amap.app.AMapAppGlobal;
import com.taobao.accs.IAppReceiver;

public class PushNotificationService extends BasePushService implements PushAdapter {

    @Override
    public final IAppReceiver createReceiver() {
        return new AccsAppReceiver();
    }

    @Override
    public boolean isPushEnabled() {
        return FeatureSwitch.isFeatureEnabled();
    }

    @Override
    public boolean isChannelEnabled() {
        return FeatureSwitch.isFeatureEnabled();
    }

    @Override
    public void cancelAllNotifications() {
        NotificationManager manager = (NotificationManager)
                AMapAppGlobal.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A SecurityException from cancelAll is swallowed, so the caller never sees it.
        try {
            manager.cancelAll();
        } catch (SecurityException e) {
            // ignore
        }
    }

}
