/*
 * Queues a runnable on the main looper; it runs later even when called from the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the UI thread.
 */
public final class ThreadPool {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadPool() {
    }

    public static void runOnUIThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
