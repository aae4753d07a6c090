/*
 * Builds both voice DAOs over one open SQLite database, each from a DaoConfig for its own DAO
 * class; VoiceDbManager opens that database and keeps the one session.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.autonavi.minimap.voicesquare.AllVoiceDao;
import com.autonavi.minimap.voicesquare.DownloadVoiceDao;

import de.greenrobot.dao.internal.DaoConfig;

/**
 * The greenDAO DAOs of the offline voice database.
 */
public final class VoiceDaoSession {
    public final AllVoiceDao allVoiceDao;
    public final DownloadVoiceDao downloadVoiceDao;

    VoiceDaoSession(SQLiteDatabase db) {
        allVoiceDao = new AllVoiceDao(new DaoConfig(db, AllVoiceDao.class));
        downloadVoiceDao = new DownloadVoiceDao(new DaoConfig(db, DownloadVoiceDao.class));
    }
}
