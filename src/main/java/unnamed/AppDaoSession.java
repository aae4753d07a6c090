package unnamed;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoSession;

/**
 * A greenDAO session of the app's database.
 */
public class AppDaoSession extends AbstractDaoSession {
    public AppDaoSession(SQLiteDatabase db) {
        super(db);
    }
}
