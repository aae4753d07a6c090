/*
 * Opens offline_voice.db on the first getInstance call and keeps it, wrapped in a VoiceDaoSession,
 * for the rest of the process.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.autonavi.minimap.voicesquare.AllVoiceDao;
import com.autonavi.minimap.voicesquare.DownloadVoiceDao;

/**
 * Opens the offline voice database (offline_voice.db) and holds its greenDAO session.
 */
public final class VoiceDbManager {
    private static VoiceDbManager instance;
    public final VoiceDaoSession daoSession;

    private VoiceDbManager(Context context) {
        // getWritableDatabase creates the file at schema version 1 when it is absent, running
        // onCreate to make both DAO tables before it returns.
        SQLiteDatabase db = new SQLiteOpenHelper(context, "offline_voice.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                AllVoiceDao.createTable(db, false);
                DownloadVoiceDao.createTable(db, false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        daoSession = new VoiceDaoSession(db);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance and open the database
     * only once.
     */
    public static synchronized VoiceDbManager getInstance() {
        if (instance == null) {
            instance = new VoiceDbManager(DriveUtils.getContext());
        }
        return instance;
    }
}
