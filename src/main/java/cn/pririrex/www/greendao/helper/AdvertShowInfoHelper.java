package cn.pririrex.www.greendao.helper;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.greendao.AdvertShowInfo;
import cn.pririrex.www.greendao.AdvertShowInfoDao;

/**
 * Stores, per advert key, the ad type whose load failed last, so the next start can skip it.
 */
public class AdvertShowInfoHelper {

    /** Read back for a key that has no row: no ad type has this value. */
    public static final int NO_ERROR_TYPE = -1;

    public static void saveErrorType(String key, int errorType) {
        AdvertShowInfoDao dao = MyApplication.getDaoSession().getAdvertShowInfoDao();
        AdvertShowInfo info = find(dao, key);
        if (info == null) {
            info = new AdvertShowInfo(null, key, 0, errorType);
        } else {
            info.setErrorType(errorType);
        }
        dao.insertOrReplace(info);
    }

    public static int getErrorType(String key) {
        AdvertShowInfo info = find(MyApplication.getDaoSession().getAdvertShowInfoDao(), key);
        return info == null ? NO_ERROR_TYPE : info.getErrorType();
    }

    private static AdvertShowInfo find(AdvertShowInfoDao dao, String key) {
        return dao.queryBuilder().where(AdvertShowInfoDao.Properties.key.eq(key)).unique();
    }
}
