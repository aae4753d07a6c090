/*
 * Runs a task's doBackground on a pool thread and posts either its result to onFinished or its
 * thrown error to onError on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on AsyncTaskUtils' pool and hands their result or error back on the main thread.
 */
public final class TaskDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> Task<T> execute(Task<T> task) {
        AsyncTaskUtils.threadPool.execute(task);
        // The same task is returned for the caller to keep.
        return task;
    }

    public abstract static class Task<T> implements Runnable {
        protected abstract T doBackground() throws Exception;

        protected void onFinished(T result) {
        }

        protected void onError(Throwable error) {
            error.printStackTrace();
        }

        @Override
        public final void run() {
            try {
                final T result = doBackground();
                MAIN.post(() -> onFinished(result));
            } catch (final Throwable error) {
                MAIN.post(() -> onError(error));
            }
        }
    }
}
