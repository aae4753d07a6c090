/*
 * Decides whether the app is in front by scanning running processes for one whose name equals the
 * package name and whose importance is foreground. A missing ActivityManager or process list
 * counts as background.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ForegroundChecker {

    public static boolean isAppInForeground(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            String moduleName = activity.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
            if (procList != null) {
                for (ActivityManager.RunningAppProcessInfo procInfo : procList) {
                    // Only the process named after the package counts, so any other process of the
                    // app is ignored.
                    if (procInfo.processName.equals(moduleName)
                            && procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
