/*
 * Declares Room operations on the EventInfo table: batch insert, batch delete by entity, a
 * newest-first query, and trimming of old rows.
 */
package unnamed;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface EventDao {
    @Insert
    void insertEvents(EventInfo... events);

    @Delete
    void deleteEvents(EventInfo... events);

    @Query("SELECT * FROM eventinfo ORDER BY time DESC LIMIT :limit")
    List<EventInfo> queryRecentEvents(int limit);

    /**
     * LIMIT 5000,100 means offset 5000, count 100. With 5150 rows it deletes those ranked 5001st
     * to 5100th newest and keeps the 50 oldest.
     */
    @Query("DELETE FROM eventinfo WHERE id IN (SELECT id FROM eventinfo ORDER BY time DESC LIMIT 5000,100)")
    int deleteOldEvents();
}
