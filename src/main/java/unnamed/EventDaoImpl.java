/*
 * Implements EventDao over a RoomDatabase with hand-written statements. Inserts and deletes run
 * through Room entity adapters, old-row trimming reuses one shared statement, and the
 * recent-events query maps each cursor row onto a new EventInfo. Every write runs inside its own
 * transaction, so a batch commits whole or rolls back. The column order bound in the insert
 * adapter must match the column list in its SQL.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class EventDaoImpl implements EventDao {

    private final RoomDatabase database;

    /**
     * Built once per DAO; Room reuses its compiled insert statement across calls.
     */
    private final EntityInsertionAdapter insertAdapter;

    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * A shared statement that must be acquired and released around each use, as deleteOldEvents
     * does.
     */
    private final SharedSQLiteStatement deleteOldStatement;

    public EventDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<EventInfo>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, EventInfo value) {
                // Index order follows the column list in createQuery: id, time, module, page_id,
                // button_id, nettype, user_id, para.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getTime());
                // Nullable string columns go through bindNull, because bindString does not accept
                // null.
                if (value.getModule() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getModule());
                }
                if (value.getPageId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPageId());
                }
                if (value.getButtonId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getButtonId());
                }
                if (value.getNetType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getNetType());
                }
                statement.bindLong(7, value.getUserId());
                if (value.getPara() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPara());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0, the default of a new EventInfo, into NULL so
                // SQLite assigns the next rowid. A nonzero id is inserted as given, and OR ABORT
                // makes a duplicate id throw.
                return "INSERT OR ABORT INTO `EventInfo`(`id`,`time`,`module`,`page_id`,`button_id`,`nettype`,`user_id`,`para`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<EventInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, EventInfo value) {
                // Only the primary key is bound, so deletion matches by id and ignores the other
                // fields. An id with no row deletes nothing.
                statement.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `EventInfo` WHERE `id` = ?";
            }
        };
        deleteOldStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM eventinfo WHERE id IN (SELECT id FROM eventinfo ORDER BY time DESC LIMIT 5000,100)";
            }
        };
    }

    @Override
    public void insertEvents(EventInfo... events) {
        // setTransactionSuccessful runs only if the batch call returns normally; endTransaction
        // always runs. Keep this order in every method.
        database.beginTransaction();
        try {
            // The adapter executes its statement once per element. An exception on any element
            // skips setTransactionSuccessful, so endTransaction rolls back the earlier inserts
            // too.
            insertAdapter.insert(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteEvents(EventInfo... events) {
        database.beginTransaction();
        try {
            // handleMultiple binds and executes the delete once per event, all inside this one
            // transaction.
            deleteAdapter.handleMultiple(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteOldEvents() {
        // Acquired before the transaction and released after it ends in the finally block, so the
        // statement returns to the pool even when the update throws.
        final SupportSQLiteStatement stmt = deleteOldStatement.acquire();
        database.beginTransaction();
        try {
            // The returned count is the number of rows removed, between 0 and 100.
            final int _result = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteOldStatement.release(stmt);
        }
    }

    @Override
    public List<EventInfo> queryRecentEvents(int limit) {
        final String _sql = "SELECT * FROM eventinfo ORDER BY time DESC LIMIT ?";
        // Acquires a pooled query with room for one argument. It is released in the finally block,
        // after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are resolved once by name, so the mapping does not depend on the
            // column order of SELECT *. A missing column throws before any row is read.
            final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfModule = _cursor.getColumnIndexOrThrow("module");
            final int _cursorIndexOfPageId = _cursor.getColumnIndexOrThrow("page_id");
            final int _cursorIndexOfButtonId = _cursor.getColumnIndexOrThrow("button_id");
            final int _cursorIndexOfNetType = _cursor.getColumnIndexOrThrow("nettype");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfPara = _cursor.getColumnIndexOrThrow("para");
            final List<EventInfo> _result = new ArrayList<EventInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventInfo _item;
                _item = new EventInfo();
                final int _tmpEventId;
                // The id is read as an int to match the EventInfo field; nullable text columns
                // come back as null through getString.
                _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                _item.setId(_tmpEventId);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final String _tmpModule;
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
                _item.setModule(_tmpModule);
                final String _tmpPageId;
                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                _item.setPageId(_tmpPageId);
                final String _tmpButtonId;
                _tmpButtonId = _cursor.getString(_cursorIndexOfButtonId);
                _item.setButtonId(_tmpButtonId);
                final String _tmpNetType;
                _tmpNetType = _cursor.getString(_cursorIndexOfNetType);
                _item.setNetType(_tmpNetType);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpPara;
                _tmpPara = _cursor.getString(_cursorIndexOfPara);
                _item.setPara(_tmpPara);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
