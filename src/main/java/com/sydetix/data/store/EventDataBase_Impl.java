/*
 * Room implementation of the event database: it builds the SQLite open helper whose callback
 * creates, validates and opens the single EventInfo table, tracks changes on that table, and hands
 * out one lazily created DAO. On open, the callback stores the database and starts the
 * invalidation tracker before any registered callbacks run, so later queries and observers can
 * rely on both.
 */
package com.sydetix.data.store;

import java.util.HashMap;
import java.util.HashSet;

import android.arch.persistence.room.DatabaseConfiguration;
import unnamed.EventDao;
import unnamed.EventDaoImpl;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.util.TableInfo;

public class EventDataBase_Impl extends EventDataBase {
  /**
   * Volatile so the unsynchronized first read in getEventDao sees a fully built DAO created by
   * another thread.
   */
  private volatile EventDao eventDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version; RoomOpenHelper compares the first hash
    // string with the one stored in room_master_table to detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `module` TEXT, `page_id` TEXT, `button_id` TEXT, `nettype` TEXT, `user_id` INTEGER NOT NULL, `para` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash passed to RoomOpenHelper below, so the next open finds a
        // matching row under key 42.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7dfe43c88a9dde57026c9195fdde3302\")");
      }

      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EventInfo`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts and before user callbacks, so both can query through this
        // database.
        mDatabase = _db;
        EventDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Builds the expected layout (id as primary key position 1, time and user_id NOT NULL, text
      // columns nullable, no foreign keys or indices) and compares it with what SQLite reports;
      // any difference after a migration throws, printing both layouts.
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEventInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsEventInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEventInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsEventInfo.put("module", new TableInfo.Column("module", "TEXT", false, 0));
        _columnsEventInfo.put("page_id", new TableInfo.Column("page_id", "TEXT", false, 0));
        _columnsEventInfo.put("button_id", new TableInfo.Column("button_id", "TEXT", false, 0));
        _columnsEventInfo.put("nettype", new TableInfo.Column("nettype", "TEXT", false, 0));
        _columnsEventInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsEventInfo.put("para", new TableInfo.Column("para", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventInfo = new TableInfo("EventInfo", _columnsEventInfo, _foreignKeysEventInfo, _indicesEventInfo);
        final TableInfo _existingEventInfo = TableInfo.read(_db, "EventInfo");
        if (! _infoEventInfo.equals(_existingEventInfo)) {
          throw new IllegalStateException("Migration didn't properly handle EventInfo(com.sydetix.data.bean.EventInfo).\n"
                  + " Expected:\n" + _infoEventInfo + "\n"
                  + " Found:\n" + _existingEventInfo);
        }
      }
    }, "7dfe43c88a9dde57026c9195fdde3302", "e4134fe0994554592b3278414be5aa8b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only the EventInfo table is observed, so writes to it notify Room observers.
    return new InvalidationTracker(this, "EventInfo");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread; endTransaction in finally rolls back the delete if it
    // throws before setTransactionSuccessful.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EventInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public EventDao getEventDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads each creating an EventDaoImpl.
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }
}
