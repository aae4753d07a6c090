/*
 * Process-wide holder of the Room database named events, exposing list- and array-based wrappers
 * around EventDao. getInstance builds it lazily under a class lock. Only the context from the
 * first call is used, and later ones are ignored.
 */
package unnamed;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.sydetix.data.store.EventDataBase;

import java.util.List;

public final class EventStore {
    private static volatile EventStore instance;

    private final EventDataBase database;

    private EventStore(Context context) {
        database = Room.databaseBuilder(context, EventDataBase.class,
                "events")
                .build();
    }

    public static EventStore getInstance(Context context) {
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore(context);
                }
            }
        }
        return instance;
    }


    public void insertEvents(List<EventInfo> events) {
        // Converts the list to an array because the DAO takes varargs; all events go in within one
        // transaction.
        database.getEventDao().insertEvents(events.toArray((new EventInfo[events.size()])));
    }

    public List<EventInfo> queryEvents(int count) {
        return database.getEventDao().queryRecentEvents(count);
    }

    public void deleteEvents(EventInfo... events) {
        database.getEventDao().deleteEvents(events);
    }

    public void clearEvents() {
        // Trims at most 100 rows past the newest 5000 rather than emptying the table.
        database.getEventDao().deleteOldEvents();
    }
}
