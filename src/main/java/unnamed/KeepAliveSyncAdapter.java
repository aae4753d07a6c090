/*
 * Sync adapter whose only work on each sync run is to log and start the shared KeepAliveThread,
 * which checks for a background service and starts it if it is not running.
 */
package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.autonavi.common.utils.Logs;

public final class KeepAliveSyncAdapter extends AbstractThreadedSyncAdapter {
    Context context;
    ContentResolver resolver;

    KeepAliveThread keepAliveThread = null;

    public KeepAliveSyncAdapter(Context context) {
        super(context, true);
        resolver = context.getContentResolver();
        this.context = context;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Logs.e("keepalive", "正在同步...");

        // start returns at once after its first call, so repeated syncs run the check only once
        // per process.
        KeepAliveThread.getInstance(context).start();
    }

}
