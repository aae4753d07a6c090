/*
 * Tells whether code runs in the app's main process by finding the package name in the system's
 * running-process list and comparing that entry's pid with this process's pid. The main-process
 * answer is cached in a static Boolean after the first check.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.autonavi.amap.app.AMapAppGlobal;

import java.util.List;

public class ProcessUtils {

    private static Boolean isMainProcess;

    public static boolean isMainProcess() {
        // null marks "not yet checked"; afterwards the cached value is returned without asking
        // ActivityManager again.
        if (isMainProcess == null) {
            isMainProcess = isCurrentProcess(AMapAppGlobal.getApplication().getPackageName());
        }
        return isMainProcess;
    }

    public static boolean isCurrentProcess(String processName) {
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) AMapAppGlobal.getApplication().getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses=
                activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {

            // 只比较第一个同名进程的pid
            if (runningAppProcessInfo.processName.equalsIgnoreCase(processName)) {
                return runningAppProcessInfo.pid == myPid;
            }
        }
        // A name absent from the running list also counts as not the current process.
        return false;
    }
}
