package unnamed;

import com.taobao.accs.IAppReceiver;

/**
 * What the push channel asks of the app.
 */
public interface PushAdapter {

    IAppReceiver createReceiver();

    boolean isPushEnabled();

    boolean isChannelEnabled();

    void cancelAllNotifications();
}
