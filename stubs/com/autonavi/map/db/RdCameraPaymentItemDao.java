/*
 * Stand-in for the host's greenDAO DAO of road camera payments, table RD_CAMERA_PAYMENT_ITEM.
 */
package com.autonavi.map.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.autonavi.map.db.model.RdCameraPaymentItem;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class RdCameraPaymentItemDao extends AbstractDao<RdCameraPaymentItem, Long> {
    public static final String TABLENAME = "RD_CAMERA_PAYMENT_ITEM";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property NaviTimestamp = new Property(1, Long.class, "navi_timestamp", false, "NAVI_TIMESTAMP");
        public static final Property CostTime = new Property(2, Integer.class, "cost_time", false, "COST_TIME");
    }

    public RdCameraPaymentItemDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"RD_CAMERA_PAYMENT_ITEM\" (\"_id\" INTEGER PRIMARY KEY,\"NAVI_TIMESTAMP\" INTEGER,\"COST_TIME\" INTEGER);");
    }

    @Override
    protected RdCameraPaymentItem readEntity(Cursor cursor, int offset) {
        RdCameraPaymentItem entity = new RdCameraPaymentItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, RdCameraPaymentItem entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.navi_timestamp = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.cost_time = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, RdCameraPaymentItem entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.navi_timestamp != null) {
            stmt.bindLong(2, entity.navi_timestamp);
        }
        if (entity.cost_time != null) {
            stmt.bindLong(3, entity.cost_time);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(RdCameraPaymentItem entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(RdCameraPaymentItem entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
