/*
 * The analytics server's stand-in, a path of the backend stand-in: POST /analytics/batch takes
 * one event batch (EventBatch's JSON: t, app_ver, the events under msg), keeps it in the order
 * it came (store "analytics") and prints it.
 */
package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class AnalyticsRoutes {
    private AnalyticsRoutes() {
    }

    static void install(BackendServer backend) {
        List<String> batches = new CopyOnWriteArrayList<>();
        backend.store.put("analytics", batches);
        backend.route("POST", "/analytics/batch", request -> {
            batches.add(request.text());
            BackendServer.log("analytics batch kept: " + request.text());
            return null;
        });
    }
}
