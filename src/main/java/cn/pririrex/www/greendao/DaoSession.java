/*
 * Built by DaoMaster.newSession. It clones each registered DaoConfig, applies the requested
 * identity scope, and makes one DAO per entity. All of these DAOs share this session and its
 * database.
 */
package cn.pririrex.www.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity over one database.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Final and made once per session, so every getter call returns the same DAO instance.
     */
    private final AdvertShowInfoDao advertShowInfoDao;
    private final ArticleDao articleDao;
    private final BookMarkDao bookMarkDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope per session, so sessions opened from one master do not
        // share cached entities. A DAO class missing from the map makes get return null, and clone
        // then throws.
        DaoConfig advertShowInfoDaoConfig = daoConfigMap.get(AdvertShowInfoDao.class).clone();
        advertShowInfoDaoConfig.initIdentityScope(type);
        DaoConfig articleDaoConfig = daoConfigMap.get(ArticleDao.class).clone();
        articleDaoConfig.initIdentityScope(type);
        DaoConfig bookMarkDaoConfig = daoConfigMap.get(BookMarkDao.class).clone();
        bookMarkDaoConfig.initIdentityScope(type);

        // Each DAO receives this session, so it belongs to this session and its database.
        advertShowInfoDao = new AdvertShowInfoDao(advertShowInfoDaoConfig, this);
        articleDao = new ArticleDao(articleDaoConfig, this);
        bookMarkDao = new BookMarkDao(bookMarkDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's generic operations can find the
        // right DAO from an entity's class.
        registerDao(AdvertShowInfo.class, advertShowInfoDao);
        registerDao(Article.class, articleDao);
        registerDao(BookMark.class, bookMarkDao);
    }

    public AdvertShowInfoDao getAdvertShowInfoDao() {
        return advertShowInfoDao;
    }

    public ArticleDao getArticleDao() {
        return articleDao;
    }

    public BookMarkDao getBookMarkDao() {
        return bookMarkDao;
    }
}
