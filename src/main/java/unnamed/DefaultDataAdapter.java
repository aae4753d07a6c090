/*
 * Stores tracked events through the EventStore singleton bound to the context given at
 * construction, and logs the size of each save or clear.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;

public class DefaultDataAdapter implements DataAdapter {
    private final Context context;

    public DefaultDataAdapter(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    public void saveEvents(List<EventInfo> eventInfos) {
        Log.d("DefaultDataAdapter", "save events(" + (eventInfos == null ? 0 : eventInfos.size()) + ")");
        // Drops up to 100 rows ranked past the newest 5000 before inserting the new ones.
        EventStore.getInstance(context).clearEvents();
        EventStore.getInstance(context).insertEvents(eventInfos);
    }

    public List<EventInfo> loadEvents() {
        // Returns at most the 100 most recent events, newest first.
        return EventStore.getInstance(context).queryEvents(100);
    }

    public void loadEventsWithCallback(List<EventInfo> info, EventsCallback callback) {

    }

    public void clearEvents(List<EventInfo> eventInfos) {
        Log.d("DefaultDataAdapter", "clear events(" + (eventInfos == null ? 0 : eventInfos.size()) + ")");
        EventStore.getInstance(context).deleteEvents(eventInfos.toArray(new EventInfo[0]));
    }
}
