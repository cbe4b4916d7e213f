/*
 * Sends AppDownloadService one start command per action. Through the notification manager and the
 * ad SDK's global download controller, it checks which notifications each action leaves and what
 * each action reports to the controller.
 */
package cn.pririrex.www.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import cn.pririrex.www.functions.splash.AdSdkInitializer;

import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void eachActionCancelsChangesOrRemovesAsItSays() {
        TTGlobalAppDownloadController controller = AdSdkInitializer.initAndGetManager().getGlobalAppDownloadController(app);
        // Empties what the controller recorded, so the lists asserted below hold only this test's
        // calls.
        controller.clear();
        for (int id = 10; id <= 13; id++) {
            manager.notify(id, new Notification());
        }

        // Expected outcome, traced from the asserts: action 0 cancels notification 10 without
        // reporting; 1 reports status 1 for 11 and keeps it; 3 reports status 3 for 12 and cancels
        // it; 4 reports 13 as removed and cancels it; 9 leaves 11 untouched.
        command(0, 10, 7);
        command(1, 11, 1);
        command(3, 12, 3);
        command(4, 13, 4);
        command(9, 11, 9);

        assertEquals(Collections.singletonList(11), ids());
        assertEquals(Arrays.asList(1, 3), controller.getChangedStatuses());
        assertEquals(Arrays.asList(11L, 12L), controller.getChangedIds());
        assertEquals(Collections.singletonList(13L), controller.getRemovedIds());
    }

    private List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (StatusBarNotification n : manager.getActiveNotifications()) {
            ids.add(n.getId());
        }
        // Sorted so the comparison does not depend on the order in which the manager lists them.
        Collections.sort(ids);
        return ids;
    }

    private void command(int action, long id, int status) {
        Intent intent = new Intent(app, AppDownloadService.class)
                .putExtra("action", action).putExtra("id", id).putExtra("internalStatusKey", status);
        // Each command builds a new service instance and runs onStartCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(AppDownloadService.class, intent).create().startCommand(0, 1);
    }
}
