package unnamed;

/**
 * Process-wide flag: true while the app runs as an SDK embedded in the host map app.
 */
public final class TripSdkState {

    public static volatile boolean sdkMode;

    private TripSdkState() {
    }
}
