/*
 * Room database declaration holding only the EventInfo table at schema version 1, exposing one DAO
 * for it.
 */
package com.sydetix.data.store;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import unnamed.EventDao;
import unnamed.EventInfo;

/**
 * 事件数据库
 */
@Database(entities = {EventInfo.class}, version = 1, exportSchema = false)
public abstract class EventDataBase extends RoomDatabase {
    public abstract EventDao getEventDao();
}
