/*
 * Stand-in for the host program's remote log (its obfuscated entry a(group, message)). The host's
 * upload of these lines is not rebuilt: each line goes to the app's logger under the group's tag.
 */
package com.autonavi.minimap.connection;

import timber.log.Timber;

public final class RemoteLog {

    private RemoteLog() {
    }

    public static void a(String group, String message) {
        Timber.tag(group).i("%s", message);
    }
}
