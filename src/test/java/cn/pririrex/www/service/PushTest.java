/*
 * Covers push handling end to end: payloads are fed to GeTuiIntentService and taps to
 * NotificationClickReceiver. The static NotificationClickReceiver.appState decides whether a
 * payload becomes a system notification, and whether a tap starts MainActivity or shows the
 * message in the running app. Valid payloads and the opening tap report a track to the
 * StandInServer. The tests poll for these tracks with Robo.await because they do not arrive
 * synchronously.
 */
package cn.pririrex.www.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.pririrex.www.entities.PushMessageInfo;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.receiver.NotificationClickReceiver;

import com.app.vipc.Robo;
import com.app.vipc.server.StandInServer;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String MESSAGE = "{\"title\":\"Draw 2024\",\"content\":\"SSQ results are out\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void aPayloadIsNotifiedUnlessTheAppIsInFrontAndIsTracked() {
        StandInServer server = Robo.server();
        // Cleared so the track indices below count only this test's reports.
        server.pushTracks().clear();

        // appState is static, so each step sets it before acting; the second test shows its
        // values: 1 while MainActivity is resumed, 2 after it pauses, 0 once it is destroyed.
        NotificationClickReceiver.appState = 0;
        receive(MESSAGE);
        assertEquals(1, notifications.size());
        assertEquals("Draw 2024", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle().toString());
        String channel = notifications.getAllNotifications().get(0).getChannelId();
        // The channel named by the posted notification must exist in the notification manager.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channel));
        Robo.await(() -> server.pushTracks().size() == 1);
        Map<String, String> track = server.pushTracks().get(0);
        assertEquals("andriod_push_sleep", track.get("type"));
        // The tracked title is the message title in upper case.
        assertEquals("DRAW 2024", track.get("title"));

        NotificationClickReceiver.appState = 1;
        receive(MESSAGE);
        Robo.await(() -> server.pushTracks().size() == 2);
        assertEquals("andriod_push_running", server.pushTracks().get(1).get("type"));
        // With appState 1 the payload is tracked as running, but no second notification is posted.
        assertEquals(1, notifications.size());

        receive("not a message");
        // Nothing is expected to arrive here, so settle just waits a short fixed time before the
        // counts are checked.
        Robo.settle();
        assertEquals(2, server.pushTracks().size());
        assertEquals(1, notifications.size());
    }

    @Test
    public void aTapStartsMainWithTheMessageOrPostsItToTheRunningApp() {
        StandInServer server = Robo.server();
        server.pushTracks().clear();
        Intent tap = new Intent().putExtra("pushMessage", new Gson().fromJson(MESSAGE, PushMessageInfo.class));

        NotificationClickReceiver.appState = 0;
        new NotificationClickReceiver().onReceive(app, tap);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Building MainActivity from the started intent brings appState to 1 and shows the message
        // in a dialog.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started).setup();
        assertEquals(1, NotificationClickReceiver.appState);
        assertMessageShown();
        Robo.await(() -> server.pushTracks().size() == 1);
        assertEquals("andriod_push_open", server.pushTracks().get(0).get("type"));

        ShadowDialog.getLatestDialog().dismiss();
        // Resetting makes getLatestDialog return only a dialog shown after this point, so the
        // second assertMessageShown must see a new one.
        ShadowDialog.reset();
        main.pause();
        assertEquals(2, NotificationClickReceiver.appState);
        new NotificationClickReceiver().onReceive(app, tap);
        // With the app paused (appState 2), the tap starts no activity and the message is shown in
        // the running app instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertMessageShown();

        main.stop().destroy();
        assertEquals(0, NotificationClickReceiver.appState);
    }

    private void receive(String payload) {
        Intent intent = new Intent(app, GeTuiIntentService.class)
                .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(GeTuiIntentService.class, intent).create().startCommand(0, 1);
    }

    private static void assertMessageShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("SSQ results are out",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
