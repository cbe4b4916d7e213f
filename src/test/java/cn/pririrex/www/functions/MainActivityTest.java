/*
 * Drives MainActivity's side menu under Robolectric. Entries 0 to 3 swap the content fragment, a
 * back press and then a full back-stack pop return to the home pager with three pages, and entry 4
 * asks for a room id and starts the live room with it.
 */
package cn.pririrex.www.functions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;
import cn.pririrex.www.functions.recharge.RechargeFragment;
import cn.pririrex.www.functions.recharge.RechargeHistoryListFragment;

import com.app.vipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachSideMenuEntryOpensItsScreen() {
        // Entry n expects screens[n] with payType n % 2: entry 0 gives the recharge screen with 0,
        // 1 recharge with 1, 2 the history list with 0, and 3 the history list with 1.
        Class<?>[] screens = {RechargeFragment.class, RechargeFragment.class,
                RechargeHistoryListFragment.class, RechargeHistoryListFragment.class};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.leftMenu);
        for (int entry = 0; entry < screens.length; entry++) {
            menu.performItemClick(null, entry, entry);
            main.getSupportFragmentManager().executePendingTransactions();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(screens[entry], shown.getClass());
            assertEquals(entry % 2, shown.getArguments().getInt("payType"));
        }
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(RechargeHistoryListFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
        // Popping every back-stack entry and idling the main looper brings back the home screen,
        // whose pager adapter and indicator each count three.
        main.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.ViewPager)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.indicator)).getChildCount());

        menu.performItemClick(null, 4, 4);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(ask).getView()).setText(" 1001 ");
        // The id typed with surrounding spaces must reach the live room trimmed, as the roomId
        // assertion checks.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper is idled first so that a start posted by the dialog's button has run
        // before the started intent is read.
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomBaseActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra("roomId"));
    }
}
