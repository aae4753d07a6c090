package unnamed;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;

import java.util.List;

/**
 * The tables and DAO classes one part of the app brings to the app's database.
 */
public interface DaoTableProvider {
    void createTables(SQLiteDatabase db, boolean ifNotExists);

    void dropTables(SQLiteDatabase db);

    List<Class<? extends AbstractDao<?, ?>>> getDaoClasses();
}
