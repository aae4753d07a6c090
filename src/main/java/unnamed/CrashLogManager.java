/*
 * Sets up logging at startup and tracks a crash flag in shared preferences. initCrashLogging
 * plants the xlog Timber tree and installs the crash handler. After a short timer it checks
 * whether a previous run set the flag; if so, it starts a silent log upload and clears the flag.
 * The flush and close helpers forward to the xlog appender.
 */
package unnamed;

import android.content.Context;

import com.tencent.mars.xlog.Log;

import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CrashLogManager {

    public static void initCrashLogging(Context context, boolean debug) {
        Timber.plant(new XlogTree(context, debug));
        CrashHandler.install();
        // The 3 ms timer moves the preference check to the io scheduler. It then observes on main,
        // and the empty consumer drops any error.
        Single.timer(3, TimeUnit.MILLISECONDS)
              .subscribeOn(SchedulerProvider.getInstance().ioScheduler())
              .observeOn(SchedulerProvider.getInstance().mainScheduler())
              .subscribe(l -> {
                  checkCrashFlag(context, l);
              }, Functions.emptyConsumer());
    }

    private static void checkCrashFlag(Context context, Long timerValue) throws Exception {
        boolean crashFlag = SharedPrefs.getBoolean("crashFlag", false);
        if(crashFlag) {
            LogUploader.uploadLogs(context,true);
            // Cleared as soon as the asynchronous upload has started, not when it finishes.
            setCrashFlag(false);
        }
    }

    public static void flushLog(boolean isSync){
        Log.appenderFlush(isSync);
    }

    public static void flushLog(){
        flushLog(false);
    }

    public static void closeLog(){
        Log.appenderClose();
    }

    public static void setCrashFlag(boolean value){
        SharedPrefs.putBoolean("crashFlag",value);
    }
}
