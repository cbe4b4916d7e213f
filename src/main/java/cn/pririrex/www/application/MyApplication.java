package cn.pririrex.www.application;

import android.app.Application;
import android.content.Context;

import cn.pririrex.www.greendao.DaoMaster;
import cn.pririrex.www.greendao.DaoSession;

public class MyApplication extends Application {

    /** Sent to the server as the platform of this client. */
    public static final String USER_AGENT_PLATFORM = "android";

    public static Context appContext;

    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        daoSession = null;
    }

    /** The app's one session over its database file, opened on first use. */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.OpenHelper(appContext, "vipc.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
