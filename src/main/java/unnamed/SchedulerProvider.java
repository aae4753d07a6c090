/*
 * Lazily created singleton that hands out RxJava schedulers: the shared io pool for blocking work
 * and the Android main-thread scheduler for UI updates.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {

    @Nullable
    private static SchedulerProvider INSTANCE;

    private SchedulerProvider() {

    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SchedulerProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SchedulerProvider();
        }
        return INSTANCE;
    }

    @NonNull
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @NonNull
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
