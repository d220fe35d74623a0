/*
 * Per-session container that builds AppInfoDao from the master's registered config with the
 * requested identity scope and exposes it.
 */
package e.j.manager.data;

import com.module.appmanager.bean.AppInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * 会话层，管理具体实体 DAO
 */
public class AppInfoDaoSession extends AbstractDaoSession {

    public final DaoConfig appInfoDaoConfig;
    public final AppInfoDao appInfoDao;
    /**
     * 构造方法.
     * @param db db
     * @param combine combine
     * @param daoConfigMap daoConfigMap
     */
    public AppInfoDaoSession(Database db, IdentityScopeType combine, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloned so initIdentityScope below sets the scope on this session's copy only, not on the
        // config shared by every session from the same master.
        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        appInfoDaoConfig.initIdentityScope(combine);
        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        // Maps AppInfo to its DAO so the session's generic entity methods can find it.
        registerDao(AppInfo.class, appInfoDao);// 注册
    }


    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }
}
