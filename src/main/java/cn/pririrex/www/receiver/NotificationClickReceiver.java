/*
 * Handles taps on push notifications built by GeTuiIntentService. It reads the PushMessageInfo
 * from the "pushMessage" extra, routes it according to the shared static appState, and then
 * reports the open to the push-tracking API.
 */
package cn.pririrex.www.receiver;

import api.ApiClient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.pririrex.www.common.PushEvent;
import cn.pririrex.www.entities.PushMessageInfo;
import cn.pririrex.www.entities.PushResult;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.utils.ApiCallback;
import cn.pririrex.www.utils.ChannelUtils;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/*
 *  自定义的Notification 点击事件
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    /**
     * 应用状态,唤醒，活动，睡眠
     */
    public static int appState = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessageInfo messageInfo = (PushMessageInfo) intent.getSerializableExtra("pushMessage");
        // For 0, MainActivity is started carrying the message; for 2, a type-1 PushEvent is posted
        // on the default EventBus; any other value, such as 1, skips navigation but still tracks.
        switch (NotificationClickReceiver.appState) {
            case 0: {
                //未启动APP
                Intent main = new Intent(context, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                main.putExtra("pushMessage", messageInfo);
                // FLAG_ACTIVITY_NEW_TASK is set because a receiver's Context is not an Activity.
                context.startActivity(main);
            }
            break;

            case 2: {
                //已经启动，只需要确定跳转即可
                PushEvent pushEvent = new PushEvent();
                pushEvent.setMessageInfo(messageInfo);
                pushEvent.setType(1);
                EventBus.getDefault().post(pushEvent);
            }
            break;
        }

        //推送打开注册
        try {
            // Any exception while building or queuing the call is caught, so tracking cannot undo
            // the routing above.
            ApiClient.getInstance().getPushApi().trackPush("andriod_push_open", ChannelUtils.sanitize(messageInfo.getTitle()).toUpperCase(), System.currentTimeMillis()).enqueue(new ApiCallback<PushResult>() {
                @Override
                public void onResponse(Call<PushResult> call, Response<PushResult> response) {
                    super.onResponse(call, response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
