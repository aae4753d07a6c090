package unnamed;

import timber.log.Timber;

/**
 * A timed trace point: prepare() marks its start on the calling thread, commit() logs the method
 * that made it and the time between the two.
 */
public final class NaviTrace {

    private static final ThreadLocal<Long> START = new ThreadLocal<>();

    private NaviTrace() {
    }

    public static void prepare() {
        START.set(System.nanoTime());
    }

    public static void commit() {
        Long start = START.get();
        START.remove();
        if (start == null) {
            return;
        }
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Timber.tag("NaviTrace").d("%s.%s: %d us", caller.getClassName(), caller.getMethodName(),
                (System.nanoTime() - start) / 1000);
    }
}
