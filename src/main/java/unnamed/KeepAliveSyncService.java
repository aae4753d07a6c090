/*
 * Hands the sync manager the binder of one KeepAliveSyncAdapter, shared by every instance of this
 * service in the process and made lazily on the first create.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service through which Android's sync manager runs KeepAliveSyncAdapter
 * (res/xml/keepalive_syncadapter.xml).
 */
public class KeepAliveSyncService extends Service {
    private static KeepAliveSyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // The class lock stops two creates from making two adapters. The application context keeps
        // the static adapter from holding on to this service.
        synchronized (KeepAliveSyncService.class) {
            if (syncAdapter == null) {
                syncAdapter = new KeepAliveSyncAdapter(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
