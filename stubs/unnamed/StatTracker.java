/*
 * Stand-in for the host map application's statistics (the host program and its upload are not
 * part of this project): each event goes to the app's log under the tag "stat".
 */
package unnamed;

import org.json.JSONObject;

import timber.log.Timber;

public final class StatTracker {

    private StatTracker() {
    }

    public static void trackEvent(String page, String event, JSONObject params) {
        Timber.tag("stat").i("%s %s %s", page, event, params);
    }
}
