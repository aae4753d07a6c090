package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service other processes bind to: its binder is an IPushAidl that answers whether push
 * is enabled from the adapter.
 */
public abstract class BasePushService extends Service implements PushAdapter {

    @Override
    public IBinder onBind(Intent intent) {
        return new IPushAidl.PushAidlStub() {
            @Override
            public boolean isPushEnabled() {
                return BasePushService.this.isPushEnabled();
            }
        };
    }
}
