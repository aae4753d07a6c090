package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Must match EventDao's annotations and the EventInfo column names.
 */
public class EventDaoImpl implements EventDao {

    private final oc database;

    private final nz insertAdapter;

    private final ny deleteAdapter;

    private final og deleteOldStatement;

    public EventDaoImpl(oc database) {
        this.database = database;
        insertAdapter = new nz<EventInfo>(database) {

            @Override
            public void a(nr statement, EventInfo value) {
                statement.a(1, value.getId());
                statement.a(2, value.getTime());
                if (value.getModule() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, value.getModule());
                }
                if (value.getPageId() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, value.getPageId());
                }
                if (value.getButtonId() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, value.getButtonId());
                }
                if (value.getNetType() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, value.getNetType());
                }
                statement.a(7, value.getUserId());
                if (value.getPara() == null) {
                    statement.a(8);
                } else {
                    statement.a(8, value.getPara());
                }
            }

            @Override
            public String a() {
                // nullif turns id 0 into NULL so SQLite assigns a fresh id. A nonzero id is kept,
                // and a duplicate aborts the insert.
                return "INSERT OR ABORT INTO `EventInfo`(`id`,`time`,`module`,`page_id`,`button_id`,`nettype`,`user_id`,`para`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        deleteAdapter = new ny<EventInfo>(database) {
            @Override
            public void a(nr statement, EventInfo value) {
                // Matches on id alone. An event never stored has id 0, and nullif means no row
                // ever holds 0, so nothing is deleted.
                statement.a(1, value.getId());
            }

            @Override
            public String a() {
                return "DELETE FROM `EventInfo` WHERE `id` = ?";
            }
        };
        deleteOldStatement = new og(database) {
            @Override
            public String a() {
                // Must stay identical to the query on EventDao.deleteOldEvents.
                return "DELETE FROM eventinfo WHERE id IN (SELECT id FROM eventinfo ORDER BY time DESC LIMIT 5000,100)";
            }
        };
    }

    @Override
    public void insertEvents(EventInfo... events) {
        // h runs only if the batch call returns normally; g always runs. Keep this order in every
        // method.
        database.f();
        try {
            insertAdapter.a(events);
            database.h();
        } finally {
            database.g();
        }
    }

    @Override
    public void deleteEvents(EventInfo... events) {
        database.f();
        try {
            deleteAdapter.a(events);
            database.h();
        } finally {
            database.g();
        }
    }

    @Override
    public int deleteOldEvents() {
        final nr stmt = deleteOldStatement.c();
        database.f();
        try {
            final int _result = stmt.a();
            database.h();
            return _result;
        } finally {
            database.g();
            // The statement is handed back even when execution throws.
            deleteOldStatement.a(stmt);
        }
    }

    @Override
    public List<EventInfo> queryRecentEvents(int limit) {
        final String _sql = "SELECT * FROM eventinfo ORDER BY time DESC LIMIT ?";
        final of _statement = of.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, limit);
        final Cursor _cursor = database.a(_statement);
        try {
            // Columns are looked up by name, so table column order does not matter. A missing
            // column throws.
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
            // Cursor and statement are released even if mapping a row throws.
            _cursor.close();
            _statement.b();
        }
    }
}
