/*
 * Stand-in for the host's greenDAO DAO of log contents, table LOG_CONTENT.
 */
package com.autonavi.map.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.autonavi.map.db.model.LogContent;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.AppDaoSession;

public class LogContentDao extends AbstractDao<LogContent, Long> {
    public static final String TABLENAME = "LOG_CONTENT";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public LogContentDao(DaoConfig config, AppDaoSession session) {
        super(config, session);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"LOG_CONTENT\" (\"_id\" INTEGER PRIMARY KEY,\"CONTENT\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS \"LOG_CONTENT\"");
    }

    @Override
    protected LogContent readEntity(Cursor cursor, int offset) {
        LogContent entity = new LogContent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, LogContent entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.content = cursor.getString(offset + 1);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LogContent entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.content != null) {
            stmt.bindString(2, entity.content);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(LogContent entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(LogContent entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
