/*
 * Receives callbacks from the GeTui push SDK. Only pass-through messages do real work: the payload
 * is parsed as JSON into a PushMessageInfo. Unless NotificationClickReceiver.appState is 1, a
 * notification is posted whose tap is broadcast to NotificationClickReceiver with that message. In
 * both cases the receipt is then reported to the push-tracking API, tagged by appState.
 */
package cn.pririrex.www.service;

import api.ApiClient;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import cn.pririrex.www.entities.PushMessageInfo;
import cn.pririrex.www.entities.PushResult;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.receiver.NotificationClickReceiver;
import cn.pririrex.www.utils.ApiCallback;
import cn.pririrex.www.utils.ChannelUtils;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个推推送消息接收服务
 */
public class GeTuiIntentService extends GTIntentService {

    public GeTuiIntentService() {

    }

    /**
     * 接收 cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Only logs the client id; nothing here stores it.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    /**
     * 处理透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        PushMessageInfo messageInfo;

        byte[] payload = msg.getPayload();
        if (payload != null) {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            String pushType = "";
            // appState 1 is tagged as running; every other value, including 0 and 2, is tagged as
            // sleep.
            switch (NotificationClickReceiver.appState) {
                case 1:
                    pushType = "andriod_push_running";
                    break;
                default:
                    pushType = "andriod_push_sleep";
            }

            Log.e("GTIntentService", "onReceiveMessageData -> " + "gtTransmitMessage = " + data);
            // Stays null if Gson throws (caught below) or returns null for an empty payload, and a
            // null message skips both the notification and the tracking.
            messageInfo = null;
            try {
                Gson gson = new Gson();
                messageInfo = gson.fromJson(data, PushMessageInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (messageInfo != null) {
                // While appState is 1, no notification is shown, yet the receipt is still tracked.
                if (NotificationClickReceiver.appState != 1) {
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ChannelUtils.getChannel())
                            .setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
                            .setLargeIcon(((BitmapDrawable) context.getResources()
                                    .getDrawable(R.drawable.vipc_logo)).getBitmap())
                            .setContentTitle(messageInfo.getTitle())
                            .setContentText(messageInfo.getContent())
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setAutoCancel(true);

                    // The tap is delivered as a broadcast carrying the message under the same
                    // "pushMessage" key the receiver reads.
                    Intent click = new Intent(context, NotificationClickReceiver.class);
                    click.putExtra("pushMessage", messageInfo);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(MainActivity.class);
                    stackBuilder.addNextIntent(click);
                    // Whole seconds of the current time serve as both request code and
                    // notification id, so 12345678 ms gives 12345. Messages in the same second
                    // share it: the later one replaces the earlier, and FLAG_UPDATE_CURRENT
                    // refreshes the pending extras.
                    int notificationId = (int) (System.currentTimeMillis() / 1000);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), notificationId, click, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(pendingIntent);
                    manager.notify(notificationId, builder.build());
                }

                //推送接收注册
                try {
                    // Sends the type chosen above, the sanitized, upper-cased title and the
                    // current time in ms; enqueue runs asynchronously, and an exception thrown
                    // while building the call is caught here.
                    ApiClient.getInstance().getPushApi().trackPush(pushType, ChannelUtils.sanitize(messageInfo.getTitle()).toUpperCase(), System.currentTimeMillis()).enqueue(new ApiCallback<PushResult>() {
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
    }

    /**
     * 接收 cid 在线状态
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // This and the following callbacks only log; none of them touches appState or posts a
        // notification.
        Log.d("GTIntentService", "onReceiveOnlineState -> " + online);
    }

    /**
     * 各种事件处理回执
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GTIntentService", "onReceiveCommandResult -> " + cmdMessage.getAction());
    }

    /**
     * 通知到达
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d("GTIntentService", "onNotificationMessageArrived -> " +
                "appid = " + msg.getAppid() +
                "\ntaskid = " + msg.getTaskId() +
                "\nmessageid = " + msg.getMessageId() +
                "\npkg = " + msg.getPkgName() +
                "\ncid = " + msg.getClientId() +
                "\ntitle = " + msg.getTitle() +
                "\ncontent = " + msg.getContent());
    }

    /**
     * 通知点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d("GTIntentService", "onNotificationMessageClicked -> " +
                "appid = " + msg.getAppid() +
                "\ntaskid = " + msg.getTaskId() +
                "\nmessageid = " + msg.getMessageId() +
                "\npkg = " + msg.getPkgName() +
                "\ncid = " + msg.getClientId() +
                "\ntitle = " + msg.getTitle() +
                "\ncontent = " + msg.getContent());
    }

    /**
     * 个推 SDK 运行 Service 的 pid
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GTIntentService", "onReceiveServicePid -> " + pid);
    }
}
