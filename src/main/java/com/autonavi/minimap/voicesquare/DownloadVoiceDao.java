/*
 * Maps VoiceData objects to and from the DOWNLOAD_VOICE table for greenDAO, using the same scheme
 * as the voice list. A Property ordinal n is read from cursor column offset + n and bound to
 * statement slot n + 1, and createTable fixes that column order. STATUS, TOTAL_SIZE and
 * DOWNLOADED_SIZE are NOT NULL integers mirroring primitive fields. The _id key is null until
 * insert, when updateKeyAfterInsert copies the new row id into the entity.
 */
package com.autonavi.minimap.voicesquare;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.VoiceData;

/**
 * greenDAO access to the downloaded voice packs, table DOWNLOAD_VOICE.
 */
public class DownloadVoiceDao extends AbstractDao<VoiceData, Long> {
    public static final String TABLENAME = "DOWNLOAD_VOICE";

    /**
     * The column order here must match createTable, readEntity and bindValues, or values land in
     * the wrong fields.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property VoiceCode = new Property(1, String.class, "voiceCode", false, "VOICE_CODE");
        public static final Property Subname = new Property(2, String.class, "subname", false, "SUBNAME");
        public static final Property FilePath = new Property(3, String.class, "filePath", false, "FILE_PATH");
        public static final Property Status = new Property(4, int.class, "status", false, "STATUS");
        public static final Property TotalSize = new Property(5, long.class, "totalSize", false, "TOTAL_SIZE");
        public static final Property DownloadedSize = new Property(6, long.class, "downloadedSize", false, "DOWNLOADED_SIZE");
        public static final Property Extra = new Property(7, String.class, "extra", false, "EXTRA");
    }

    public DownloadVoiceDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passing ifNotExists false fails if the table already exists; passing true keeps the existing
     * table and its rows.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DOWNLOAD_VOICE\" (\"_id\" INTEGER PRIMARY KEY,"
                + "\"VOICE_CODE\" TEXT,\"SUBNAME\" TEXT,\"FILE_PATH\" TEXT,\"STATUS\" INTEGER NOT NULL,"
                + "\"TOTAL_SIZE\" INTEGER NOT NULL,\"DOWNLOADED_SIZE\" INTEGER NOT NULL,\"EXTRA\" TEXT);");
    }

    @Override
    protected VoiceData readEntity(Cursor cursor, int offset) {
        VoiceData entity = new VoiceData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id becomes a null key rather than a number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, VoiceData entity, int offset) {
        // offset is where this entity's columns begin, so field n comes from offset + n, e.g.
        // status from offset + 4.
        entity.id = readKey(cursor, offset);
        entity.voiceCode = cursor.getString(offset + 1);
        entity.subname = cursor.getString(offset + 2);
        entity.filePath = cursor.getString(offset + 3);
        entity.status = cursor.getInt(offset + 4);
        entity.totalSize = cursor.getLong(offset + 5);
        entity.downloadedSize = cursor.getLong(offset + 6);
        entity.extra = cursor.getString(offset + 7);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, VoiceData entity) {
        // Clearing matters because the statement is reused: a skipped null field must end up NULL,
        // not keep the previous row's value.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // voiceCode, subname and filePath take slots 2, 3 and 4 (i + 2). A null string leaves its
        // slot NULL.
        String[] texts = {entity.voiceCode, entity.subname, entity.filePath};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        // status and both sizes are primitives and are always bound; unset values are stored as 0.
        stmt.bindLong(5, entity.status);
        stmt.bindLong(6, entity.totalSize);
        stmt.bindLong(7, entity.downloadedSize);
        if (entity.extra != null) {
            stmt.bindString(8, entity.extra);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(VoiceData entity, long rowId) {
        // Stores the assigned row id so later updates of this download find its row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(VoiceData entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
