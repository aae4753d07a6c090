package unnamed;

/**
 * Keeps the count and time of the navigation log records.
 */
public final class NaviLogRecorder {
    private static final NaviLogRecorder INSTANCE = new NaviLogRecorder();
    static int count;
    static long lastRecordTime;

    public static NaviLogRecorder getInstance() {
        return INSTANCE;
    }

    public static synchronized void record() {
        count++;
        lastRecordTime = System.currentTimeMillis();
    }
}
