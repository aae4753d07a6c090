/*
 * Hands every submitted Runnable to one static PoolExecutor, built once at class load with
 * argument 1.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * 后台任务
 * 
 */
public final class BackgroundExecutor {

    private final static Executor executor;

    static {
        executor = new PoolExecutor(1);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
