/*
 * Maps VoiceInfo objects to and from rows of the ALL_VOICE SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it loads, inserts and updates entities. Each
 * Property ordinal is used twice: readEntity reads cursor column offset + ordinal, and bindValues
 * binds statement slot ordinal + 1. createTable must list the columns in that same order. The row
 * id is the key: it is null before the first insert and is then filled in by updateKeyAfterInsert.
 */
package com.autonavi.minimap.voicesquare;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.VoiceInfo;

/**
 * greenDAO access to the voice list, table ALL_VOICE.
 */
public class AllVoiceDao extends AbstractDao<VoiceInfo, Long> {
    public static final String TABLENAME = "ALL_VOICE";

    /**
     * Column metadata that greenDAO queries are built from. Reordering these without also
     * reordering createTable, readEntity and bindValues would shift every column onto the wrong
     * field.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property VoiceId = new Property(1, String.class, "voiceId", false, "VOICE_ID");
        public static final Property VoiceCode = new Property(2, String.class, "voiceCode", false, "VOICE_CODE");
        public static final Property VoiceType = new Property(3, String.class, "voiceType", false, "VOICE_TYPE");
        public static final Property Name = new Property(4, String.class, "name", false, "NAME");
        public static final Property Name2 = new Property(5, String.class, "name2", false, "NAME2");
        public static final Property Subname = new Property(6, String.class, "subname", false, "SUBNAME");
        public static final Property Desc = new Property(7, String.class, "desc", false, "DESCRIPTION");
        public static final Property Image = new Property(8, String.class, "image", false, "IMAGE");
        public static final Property Url = new Property(9, String.class, "url", false, "URL");
        public static final Property DataSize = new Property(10, long.class, "dataSize", false, "DATA_SIZE");
        public static final Property Type = new Property(11, int.class, "type", false, "TYPE");
        public static final Property Extra = new Property(12, String.class, "extra", false, "EXTRA");
    }

    public AllVoiceDao(DaoConfig config) {
        super(config);
    }

    /**
     * With ifNotExists true, an existing table is left untouched; with false, SQLite fails if
     * ALL_VOICE already exists. DATA_SIZE and TYPE are NOT NULL to match the primitive fields,
     * which bindValues always binds.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ALL_VOICE\" (\"_id\" INTEGER PRIMARY KEY,"
                + "\"VOICE_ID\" TEXT,\"VOICE_CODE\" TEXT,\"VOICE_TYPE\" TEXT,\"NAME\" TEXT,\"NAME2\" TEXT,\"SUBNAME\" TEXT,"
                + "\"DESCRIPTION\" TEXT,\"IMAGE\" TEXT,\"URL\" TEXT,\"DATA_SIZE\" INTEGER NOT NULL,\"TYPE\" INTEGER NOT NULL,\"EXTRA\" TEXT);");
    }

    @Override
    protected VoiceInfo readEntity(Cursor cursor, int offset) {
        VoiceInfo entity = new VoiceInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id is returned as a null key, so an entity without a row id keeps id == null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, VoiceInfo entity, int offset) {
        // Field n comes from column offset + n. The offset lets the entity be read from a cursor
        // whose columns do not start at 0.
        entity.id = readKey(cursor, offset);
        entity.voiceId = cursor.getString(offset + 1);
        entity.voiceCode = cursor.getString(offset + 2);
        entity.voiceType = cursor.getString(offset + 3);
        entity.name = cursor.getString(offset + 4);
        entity.name2 = cursor.getString(offset + 5);
        entity.subname = cursor.getString(offset + 6);
        entity.desc = cursor.getString(offset + 7);
        entity.image = cursor.getString(offset + 8);
        entity.url = cursor.getString(offset + 9);
        entity.dataSize = cursor.getLong(offset + 10);
        entity.type = cursor.getInt(offset + 11);
        entity.extra = cursor.getString(offset + 12);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, VoiceInfo entity) {
        // greenDAO reuses the compiled statement, so the old bindings are cleared first. Each null
        // field skipped below then ends up as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
        // When id is null, slot 1 stays NULL and SQLite assigns a new row id on insert.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // The nine text columns VOICE_ID through URL use slots 2 to 10, so element i goes to slot
        // i + 2. For example, name (i = 3) binds slot 5, which is NAME's ordinal 4 plus 1. Null
        // strings are skipped.
        String[] texts = {entity.voiceId, entity.voiceCode, entity.voiceType, entity.name, entity.name2,
                entity.subname, entity.desc, entity.image, entity.url};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        // Primitive columns are always bound, so a dataSize or type that was never set is stored
        // as 0.
        stmt.bindLong(11, entity.dataSize);
        stmt.bindLong(12, entity.type);
        if (entity.extra != null) {
            stmt.bindString(13, entity.extra);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(VoiceInfo entity, long rowId) {
        // Writes the id SQLite assigned back into the entity, so later updates and deletes find
        // the same row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(VoiceInfo entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
