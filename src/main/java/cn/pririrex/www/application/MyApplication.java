package cn.pririrex.www.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import cn.pririrex.www.greendao.DaoMaster;
import cn.pririrex.www.greendao.DaoSession;
import cn.pririrex.www.utils.ChannelUtils;

import com.app.vipc.R;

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
        // push notifications are posted on this channel, which Android 8 and later require
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(
                    ChannelUtils.getChannel(), getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** The app's one session over its database file, opened on first use. */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.OpenHelper(appContext, "vipc.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
