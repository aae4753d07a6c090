package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.app.Service;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Process;

import com.teltazo.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A sync run the way Android runs it (the manifest's SyncAdapter service) restarts the host's service. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveSyncTest {

    @Test
    public void syncStartsHostServiceWhenItIsNotRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("android.content.SyncAdapter").setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(R.xml.keepalive_syncadapter, found.get(0).serviceInfo.metaData.getInt("android.content.SyncAdapter"));
        Class<? extends Service> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        Service service = Robolectric.buildService(type).create().get();

        CountDownLatch finished = new CountDownLatch(1);
        ShadowBinder.setCallingUid(Process.SYSTEM_UID); // the caller is the system's sync manager
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter")));
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult result) {
                finished.countDown();
            }
        }, app.getString(R.string.keepalive_authority),
                new Account("SystemAccount", app.getString(R.string.keepalive_account_type)), new Bundle());
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        KeepAliveThread.getInstance(app).join(5000);

        Intent started = shadowOf(app).getNextStartedService();
        while (!"com.amap.api.service.AMapService".equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals("SystemAccount", started.getStringExtra("Appkey"));
    }
}
