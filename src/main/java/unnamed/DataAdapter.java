/*
 * Declares the callback that receives an integer result and a list of events.
 */
package unnamed;

import java.util.List;

public interface DataAdapter {

    interface EventsCallback {
        void onResult(int result, List<EventInfo> info);
    }
}
