/*
 * Stand-in for the host's AJX event tracker: the events go to the app's log.
 */
package unnamed;

import timber.log.Timber;

public final class AjxTracker {

    private static final AjxTracker INSTANCE = new AjxTracker();

    private AjxTracker() {
    }

    public static AjxTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String category, String action) {
        Timber.tag("AjxTracker").i("%s %s", category, action);
    }
}
