/*
 * Puts one greenDAO DAO, LogContentDao, into a session: createSessionDaos builds it from a cloned
 * config and returns it in a one-entry map, and getDao then hands it out by class.
 */
package unnamed;

import com.autonavi.map.db.LogContentDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

public class DaoSessionHelper implements DaoSessionFactory {
    private LogContentDao logContentDao;
    private DaoConfig daoConfig;

    @Override
    public Map<Class, AbstractDao> createSessionDaos(IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, AppDaoSession daoSession) {

        // A map with no entry for LogContentDao makes this line throw NullPointerException.
        daoConfig = daoConfigMap.get(LogContentDao.class).clone();
        daoConfig.initIdentityScope(identityScopeType);
        logContentDao = new LogContentDao(daoConfig, daoSession);

        Map<Class, AbstractDao> daoMap = new HashMap<Class, AbstractDao>();
        daoMap.put(LogContentDao.class, logContentDao);

        return daoMap;
    }

    @Override
    public AbstractDao getDao(final Class daoClass) {
        // Before createSessionDaos has run, or for any other class, this gives null; a null
        // daoClass throws.
        if (daoClass.equals(LogContentDao.class)) {
            return logContentDao;
        }
        return null;
    }
}
