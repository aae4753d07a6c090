/*
 * Supplies the schema hooks for the one LogContentDao table: creating it, optionally only if
 * missing, dropping it, and listing its DAO class in a one-entry list.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.autonavi.map.db.LogContentDao;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public class LogContentDaoProvider implements DaoTableProvider {
    @Override
    public void createTables(final SQLiteDatabase db, final boolean ifNotExists) {
        LogContentDao.createTable(db, ifNotExists);
    }

    @Override
    public void dropTables(final SQLiteDatabase db) {
        LogContentDao.dropTable(db);
    }

    @Override
    public List<Class<? extends AbstractDao<?, ?>>> getDaoClasses() {
        List<Class<? extends AbstractDao<?, ?>>> list = new ArrayList<Class<? extends AbstractDao<?, ?>>>();
        list.add(LogContentDao.class);
        return list;
    }
}
