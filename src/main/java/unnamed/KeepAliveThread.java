/*
 * A single background thread that, when KeepAliveConfig reports it enabled, scans the running
 * services for one service class by full name and starts that service with an extras Bundle if it
 * is absent. getInstance creates the one instance under a lock. start lets it run at most once, so
 * the check happens at most once per process.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.service.AMapService;
import com.autonavi.common.utils.Logs;

import java.util.List;

public final class KeepAliveThread extends Thread {
    private static KeepAliveThread instance;
    // 同步锁
    private static final Object lock = new Object();
    // 是否已运行
    private static boolean started = false;

    private Context context;

    private KeepAliveThread(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept; the instance holds it for as long as the process
     * lives.
     */
    public static KeepAliveThread getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new KeepAliveThread(context);
            }
        }
        return instance;
    }

    // 线程只启动一次
    @Override
    public synchronized void start() {
        // A Thread can be started only once. This flag, set by the first call, makes later calls
        // return without starting it again, also those that come before run begins.
        if (started) {
            return;
        }
        started = true;
        super.start();
    }

    @Override
    public void run() {
        Logs.e("keepalive", "KeepLiveServiceThreadbad running");
        if (KeepAliveConfig.getInstance().isEnabled()) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE asks for every running service; newer platform versions return
            // only the caller's own services here.
            List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
            boolean alive = false;
            if (runningServices.size() > 0) {
                for (int i = 0; i < runningServices.size(); i++) {
                    String serviceName = runningServices.get(i).service.getClassName();
                    Logs.e("svc", "Service name :" + serviceName);
                    // The class name must match exactly, and a match ends the scan.
                    if (serviceName.equals("com.amap.api.service.AMapService")) {
                        alive = true;
                        Logs.e("svc", "com.amap.api.service.AMapService" + " is alive ");
                        break;
                    }
                }
            }
            if (!alive) {
                if (context != null) {
                    Intent intent = new Intent(context, AMapService.class);
                    Bundle extras = new Bundle();
                    String account = "SystemAccount";
                    // The started service gets the fixed value SystemAccount under the Appkey
                    // extra.
                    extras.putString("Appkey", account);
                    intent.putExtras(extras);
                    context.startService(intent);
                }
            }
        }
    }
}
