/*
 * A started service that maps an int "action" extra to calls on the ad SDK's global download
 * controller. It also cancels the notification whose id is the download id. onBind throws, so the
 * service works only through startService intents.
 */
package cn.pririrex.www.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.pririrex.www.functions.splash.AdSdkInitializer;

import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadController;

public class AppDownloadService extends Service {
    public AppDownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleCommand(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleCommand(Intent intent) {
        // A null intent carries no extras, so nothing is done.
        if (intent == null) {
            return;
        }
        // A missing action counts as 0 (cancel only), while id and status default to -1.
        int action = intent.getIntExtra("action", 0);
        long id = intent.getLongExtra("id", -1);
        int status= intent.getIntExtra("internalStatusKey",-1);
        TTGlobalAppDownloadController globalAppDownloadController = AdSdkInitializer.initAndGetManager().getGlobalAppDownloadController(getApplicationContext());
        if (globalAppDownloadController == null) {
            return;
        }
        // 按 action 取消通知、切换下载状态或删除下载任务
        switch (action) {
            // Actions 1 and 2 only pass the status to the controller, 3 also cancels the
            // notification, and 4 removes the task before cancelling it.
            case 1:
            case 2:{
                globalAppDownloadController.changeDownloadStatus(status,id);
            break;}
            case 3:{
                cancelNotification(id);
                globalAppDownloadController.changeDownloadStatus(status,id);
            break;}
            case 0:
                cancelNotification(id);
                break;
            case 4: {
                /**删除下载任务*/
                globalAppDownloadController.removeDownloadTask(id);
                cancelNotification(id);
                break;
            }
            default:
                break;
        }
    }

    private void cancelNotification(long id) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The long id is narrowed to int, keeping its low 32 bits: 4294967297 becomes 1.
            notificationManager.cancel((int) id);
        }
    }
}
