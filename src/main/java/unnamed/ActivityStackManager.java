/*
 * Keeps a single process-wide stack of live activities and uses it to close the app. Once
 * registerLifecycleCallbacks has run, each created activity is pushed and each destroyed one is
 * removed. finishAllActivities finishes the tracked activities newest first, and exitApp schedules
 * that sweep plus a process exit on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Stack;

/**
 * 堆栈管理
 */

public enum ActivityStackManager {

    INSTANCE;

    private Stack<Activity> activities;

    ActivityStackManager() {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
    }

    public void registerLifecycleCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                pushActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }
        });
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Drops the activity from tracking and asks it to finish unless it is already finishing or
     * destroyed. Untracked or null activities are ignored entirely.
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activities.contains(activity)) {
            activities.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * Only forgets the activity; unlike finishActivity it never calls finish.
     */
    public void removeActivity(Activity activity) {
        if (activity != null && activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    public void finishAllActivities() {

        // walk backwards, finishActivity removes entries from the stack
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Null entries, which pushActivity accepts, are skipped here and dropped by the clear
            // below.
            if (null != activities.get(i)) {
                finishActivity(activities.get(i));
            }
        }
        activities.clear();
    }

    /**
     * 延迟退出
     */
    public void exitApp() {
        // Any exception from Analytics.resume or from the scheduling is swallowed, and then no
        // exit is scheduled.
        try {
            Analytics.resume();
            new Handler(Looper.getMainLooper()).postDelayed(this::exitProcess, 300);
        } catch (Exception e) {

        }
    }
    /**
     * Runs 300 ms after exitApp, on the main thread.
     */
    private void exitProcess() {
        finishAllActivities();
        // finish only requests closing, so the process exits with status 0 without waiting for the
        // activities to be destroyed.
        System.exit(0);
    }
}
