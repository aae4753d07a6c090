package unnamed;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Makes the DAOs one part of the app brings to a session of the app's database.
 */
public interface DaoSessionFactory {
    Map<Class, AbstractDao> createSessionDaos(IdentityScopeType identityScopeType,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, AppDaoSession daoSession);

    AbstractDao getDao(Class daoClass);
}
