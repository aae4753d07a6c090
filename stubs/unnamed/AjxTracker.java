/*
 * Stand-in for the host's AJX event tracker: the events go to the app's log.
 */
package unnamed;

public final class AjxTracker {

    private static final AjxTracker INSTANCE = new AjxTracker();

    private AjxTracker() {
    }

    public static AjxTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String category, String action) {
        Logger2.tag("AjxTracker").info("%s %s", category, action);
    }
}
