/*
 * Gives the app one process-wide Tracker behind static methods. init builds it once from an
 * AnalyticsBuilder and, when given the Application, hooks activity lifecycle callbacks that
 * trigger flushes. track, flush and resume forward to that instance and do nothing until init has
 * run, so calls made earlier are dropped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class Analytics {
    /**
     * Written once under the class lock and read without it; volatile makes the finished object
     * visible to other threads.
     */
    private static volatile Tracker instance;

    private Analytics() {
    }

    public static void init(final Context context, AnalyticsBuilder builder) {
        // Double-checked locking means only the first call builds the instance, so the settings of
        // any later builder are ignored.
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new EventBatcher(builder.batchSize, builder.maxEvents,
                            builder.adapter == null ? new DefaultDataAdapter(context) : builder.adapter,
                            builder.debug);
                    // With an Activity or any other non-Application Context no callbacks are
                    // registered, and nothing flushes automatically.
                    if (context instanceof Application) {
                        registerLifecycleCallbacks((Application) context);
                    }
                }
            }
        }
    }

    private static void registerLifecycleCallbacks(final Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Activities created minus activities destroyed since registration.
            private int activityCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // 应用进入后台时调用 flush
                if (!ForegroundChecker.isAppInForeground(activity)) {
                    Analytics.flush();
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The count only covers activities created after init. If activities already
                // existed, it can drop below zero, and that also triggers a flush.
                activityCount--;
                // 所有 Activity 都已销毁时调用 flush
                if (activityCount < 1) {
                    Analytics.flush();
                }
            }
        });
    }

    public static void track(String module, String pageId, String buttonId, String netType, long userId, Bundle bundle) {
        if (instance != null) {
            // Passes buttonId before pageId to match the parameter order of Tracker.track.
            instance.track(module, buttonId, pageId, netType, userId, bundle);
        }
    }

    public static void flush() {
        if (instance != null) {
            instance.flush();
        }
    }

    public static void resume() {
        if (instance != null) {
            instance.resume();
        }
    }

    public static class AnalyticsBuilder {

        /**
         * When left null, init substitutes a DefaultDataAdapter over the context given to init.
         */
        private DefaultDataAdapter adapter;
        /**
         * Only setDebug and setAdapter have setters, so maxEvents and batchSize keep their
         * defaults of 90 and 20.
         */
        private int maxEvents = 90;
        private int batchSize = 20;
        private boolean debug = false;

        public AnalyticsBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AnalyticsBuilder setAdapter(DefaultDataAdapter adapter) {
            this.adapter = adapter;
            return this;
        }
    }
}
