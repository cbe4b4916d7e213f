/*
 * Tests the lottery result lobbies inside MainActivity: the new lobby, whose three tabs fill from
 * a single lobby request, the classic lobby opened from side menu entry 5, and the toolbar avatar
 * with its drawer. Helpers read each tab's rows through their lotteryName views, trigger a pull to
 * refresh through SwipeRefreshLayout's listener, and check the size and colour of tab titles. A
 * system property makes the server drop lobby requests in one test and is cleared after every
 * test.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pririrex.www.common.AvatarRefreshEvent;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.utils.PreferenceUtils;

import com.app.vipc.R;
import com.app.vipc.Robo;
import com.app.vipc.server.StandInServer;
import com.astuetz.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

    /**
     * Expected row names, in order, for tabs 0, 1 and 2 of either lobby.
     */
    private static final List<String> NATIONWIDE = Arrays.asList("双色球", "大乐透", "福彩3D", "排列三", "七乐彩");
    private static final List<String> LOCAL = Arrays.asList("东方6+1", "广东36选7", "浙江体彩20选5");
    private static final List<String> HIGH_FREQUENCY = Arrays.asList("广东11选5", "江苏快3", "重庆时时彩");

    @After
    public void tearDown() {
        // Without this, a drop set by one test would fail the lobby requests of later tests in the
        // same JVM.
        System.clearProperty("server.drop");
    }

    @Test
    public void mainShowsTheNewLobbyWhoseOneRequestFillsAllTabsAndReportsTheSelectedTab() {
        StandInServer server = Robo.server();
        MobclickAgent.clearEvents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<LotteryResultBaseFragment> tabs = tabs(main);
        SwipeRefreshLayout nationwide = tabs.get(0).getView().findViewById(R.id.swipeLayout);
        Robo.await(() -> !nationwide.isRefreshing() && server.requests().contains("GET /api/lottery/lobby"));
        for (LotteryResultBaseFragment tab : tabs) {
            // Emptying every tab first means that rows seen after the pull can only come from the
            // new request.
            tab.setResultData(null);
        }
        int asked = Collections.frequency(server.requests(), "GET /api/lottery/lobby");
        pull(nationwide);
        Robo.await(() -> names(tabs.get(2)).equals(HIGH_FREQUENCY));
        assertFalse(nationwide.isRefreshing());
        assertEquals(NATIONWIDE, names(tabs.get(0)));
        assertEquals(LOCAL, names(tabs.get(1)));
        // Exactly one more lobby request after a pull on tab 0 must have refilled all three tabs.
        assertEquals(asked + 1, Collections.frequency(server.requests(), "GET /api/lottery/lobby"));

        ViewPager pager = main.findViewById(R.id.ViewPager);
        // Page index 2 is reported as tab3 and index 1 as tab2. The page shown at start adds no
        // event, since events were cleared before the activity was built.
        pager.setCurrentItem(2);
        pager.setCurrentItem(1);
        assertEquals(Arrays.asList("v6_lottery_result_tab3", "v6_lottery_result_tab2"), MobclickAgent.getEvents());
    }

    @Test
    public void aFailedPullOnAnotherTabClearsItsSpinnerAndKeepsTheShownResults() {
        StandInServer server = Robo.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<LotteryResultBaseFragment> tabs = tabs(main);
        SwipeRefreshLayout nationwide = tabs.get(0).getView().findViewById(R.id.swipeLayout);
        Robo.await(() -> !nationwide.isRefreshing() && server.requests().contains("GET /api/lottery/lobby"));
        List<String> shown = names(tabs.get(2));

        // From here the server drops lobby requests, so the pull below fails.
        System.setProperty("server.drop", "/api/lottery/lobby");
        SwipeRefreshLayout highFrequency = tabs.get(2).getView().findViewById(R.id.swipeLayout);
        pull(highFrequency);
        // The spinner must be on right after the pull and off once the failure is handled, with
        // the earlier rows left in place.
        assertTrue(highFrequency.isRefreshing());
        Robo.await(() -> !highFrequency.isRefreshing());
        assertEquals(shown, names(tabs.get(2)));
    }

    @Test
    public void theSideMenuOpensTheClassicLobbyWhichFillsEveryTabStylesTheSelectedOneAndBackLeavesIt() {
        Robo.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs twice, so reopening the classic lobby after leaving it must behave the same as the
        // first time.
        for (int opened = 0; opened < 2; opened++) {
            ((ListView) main.findViewById(R.id.leftMenu)).performItemClick(null, 5, 5);
            main.getSupportFragmentManager().executePendingTransactions();
            ResultLobbyFragment lobby = (ResultLobbyFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
            assertTrue(lobby.isFirstLoad());
            // Advances the main looper clock by 500 ms before waiting for the first load to end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Robo.await(() -> !lobby.isFirstLoad());
            ViewPager pager = lobby.getView().findViewById(R.id.viewPager);
            List<List<String>> shown = new ArrayList<>();
            for (Fragment f : lobby.getChildFragmentManager().getFragments()) {
                shown.add(names((LotteryResultBaseFragment) f));
            }
            assertEquals(Arrays.asList(NATIONWIDE, LOCAL, HIGH_FREQUENCY), shown);

            // The strip's first child is the row of tab titles it builds from the pager.
            LinearLayout titles = (LinearLayout) ((PagerSlidingTabStrip) lobby.getView().findViewById(R.id.indicator)).getChildAt(0);
            assertTabStyle((TextView) titles.getChildAt(0), true);
            pager.setCurrentItem(2);
            for (int i = 0; i < titles.getChildCount(); i++) {
                // After the move to page 2, only title 2 has the selected style, and titles 0 and
                // 1 are back to the plain style.
                assertTabStyle((TextView) titles.getChildAt(i), i == 2);
            }

            main.onBackPressed();
            main.getSupportFragmentManager().executePendingTransactions();
            Fragment back = main.getSupportFragmentManager().findFragmentById(R.id.content);
            // Back must return to the new lobby with its three tabs, its view again the first
            // child of content.
            assertTrue(back instanceof ResultNewLobbyFragement);
            assertEquals(3, back.getChildFragmentManager().getFragments().size());
            assertSame(back.getView(), ((ViewGroup) main.findViewById(R.id.content)).getChildAt(0));
        }
    }

    @Test
    public void theAvatarTapOpensTheSideMenuAndARefreshEventReloadsIt() {
        StandInServer server = Robo.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.toolbarAvatar).performClick();
        for (int frame = 0; frame < 20; frame++) {
            // Robolectric draws no frames: run the drawer's animation by hand
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Points the stored avatar at an image the server serves; the refresh event must then make
        // the avatar load from that preference.
        PreferenceUtils.putString(main, "avatar", StandInServer.baseUrl() + "/images/adverts/kj-banner.jpg");
        EventBus.getDefault().post(new AvatarRefreshEvent());
        Robo.await(() -> server.requests().contains("GET /images/adverts/kj-banner.jpg"));
    }

    private static List<LotteryResultBaseFragment> tabs(MainActivity main) {
        // Every child fragment is cast, so a child that is not a LotteryResultBaseFragment fails
        // the test with ClassCastException.
        Fragment lobby = main.getSupportFragmentManager().findFragmentById(R.id.content);
        List<LotteryResultBaseFragment> tabs = new ArrayList<>();
        for (Fragment f : lobby.getChildFragmentManager().getFragments()) {
            tabs.add((LotteryResultBaseFragment) f);
        }
        return tabs;
    }

    private static List<String> names(LotteryResultBaseFragment tab) {
        ViewGroup list = tab.getView().findViewById(R.id.resultList);
        List<String> names = new ArrayList<>();
        // Reads only the rows that are current children of resultList, so rows not laid out are
        // not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.lotteryName)).getText().toString());
        }
        return names;
    }

    private static void pull(SwipeRefreshLayout swipe) {
        // setRefreshing(true) shows the spinner without notifying the listener, so the private
        // mListener is read by reflection and its onRefresh called, as a user's pull would.
        swipe.setRefreshing(true);
        try {
            java.lang.reflect.Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) field.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A renamed or absent field in the support library surfaces here as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private static void assertTabStyle(TextView title, boolean selected) {
        // Selected titles are 18 dp and red, others 15 dp and black. At density 1.0, 18 dp is 18
        // px, and the size is compared within 0.01.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, selected ? 18f : 15f,
                title.getResources().getDisplayMetrics());
        assertEquals(title.getResources().getColor(selected ? R.color.textNewRed : R.color.textBlack),
                title.getCurrentTextColor());
        assertEquals(size, title.getTextSize(), 0.01f);
    }
}
