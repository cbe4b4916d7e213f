/*
 * Drives LiveRoomBaseActivity against the server from Robo.server(), whose live room records
 * cookies, list queries and votes and lets a test push or remove adverts, drop connections and
 * remove chat messages. Each test opens a room through an Intent with a "roomId" extra, usually
 * waits until the toolbar subtitle reports that the room was entered, then acts on views and
 * checks both the shown messages and what the server received. Helpers read the adapter's
 * messages, drag the list to its top to load older pages, and pick a type from the selection view.
 */
package cn.pririrex.www.functions.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.utils.PreferenceUtils;

import com.app.vipc.R;
import com.app.vipc.Robo;
import com.app.vipc.server.LiveRoom;
import com.app.vipc.server.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomBaseActivityTest {

    /**
     * The server comes first so the live room handle below and the activity's first connections
     * use it.
     */
    private final StandInServer server = Robo.server();
    private final LiveRoom live = server.live();
    /**
     * Set by open(); tearDown relies on it, so every test must open a room.
     */
    private ActivityController<LiveRoomBaseActivity> controller;
    private LiveRoomBaseActivity activity;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void enteringShowsTheRoomTheMatchAndTheFirstChatPageWithTheCookies() {
        // The cookie is stored before entering so the first connection already carries it.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "cookie", "uid=7");
        enter("1001");
        assertEquals("英超直播：曼联 VS 利物浦", activity.toolbar.getTitle().toString());
        assertEquals("直播中", text(R.id.roomStatus));
        assertEquals("曼联 VS 利物浦", text(R.id.matchTeams));
        assertEquals("1:0", text(R.id.matchScore));
        // Robo.await polls until the condition holds; the first chat page holds five messages.
        Robo.await(() -> shown().size() == 5);
        assertEquals(Arrays.asList("首发名单已公布", "利物浦稳了", "现场图", "第12分钟，曼联进球！", "漂亮！"), shown());
        assertTrue(live.cookies().contains("uid=7"));

        // after a drop the client reconnects with the server's cookie too, and enters again
        live.dropConnections();
        // Clearing the subtitle after the drop makes the next wait pass only once the room is
        // entered again.
        activity.toolbar.setSubtitle("");
        // The reconnect sends the stored cookie joined by ";" to the session cookie the server
        // set, e.g. "uid=7;live_sid=s…".
        Robo.await(() -> live.cookies().stream().anyMatch(c -> c != null && c.startsWith("uid=7;live_sid=s")));
        Robo.await(() -> "已进入直播间".contentEquals(activity.toolbar.getSubtitle()));
    }

    @Test
    public void aSentMessageComesBackPushedAndTheServersAnswerShowsAsAnError() {
        enter("1002");
        activity.chatInput.setText("湖人加油");
        activity.findViewById(R.id.sendButton).performClick();
        // The input is cleared right after the click, before the pushed copy or the toast arrive.
        assertEquals("", activity.chatInput.getText().toString());
        Robo.await(() -> !shown().isEmpty() && "湖人加油".equals(shown().get(shown().size() - 1)));
        Robo.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // The input is now empty, so this send must end in the "消息不能为空" toast in place of "发送成功".
        activity.findViewById(R.id.sendButton).performClick();
        Robo.await(() -> "消息不能为空".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVoteIsSentAndStoredAndItsMessageIsLeftOutOfLaterLists() {
        enter("1001");
        Robo.await(() -> "全场比分预测".equals(text(R.id.voteText)));
        // Index 1 is the second option of the shown vote.
        Button option = (Button) activity.voteOptions.getChildAt(1);
        option.performClick();
        // The button is disabled and the choice is stored under the vote id at once, before the
        // server answers.
        assertFalse(option.isEnabled());
        assertEquals("2:1", PreferenceUtils.getString(activity, "v1001-2"));
        // Once the vote is sent the room moves on to the next vote.
        Robo.await(() -> "上半场谁先进球？".equals(text(R.id.voteText)));
        // The newest recorded vote is the one just sent, with room id, vote id and chosen option
        // as strings.
        Map<?, ?> vote = live.votes().get(live.votes().size() - 1);
        assertEquals(Arrays.asList("1001", "v1001-2", "2:1"), Arrays.asList(vote.get("rid"), vote.get("vid"), vote.get("option")));
        Robo.await(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));

        // older chat pages leave out the chat message of that vote too
        Robo.await(() -> shown().size() == 5);
        // Dragging past the top asks the older chat page, which must now lack that vote's message.
        drag();
        Robo.await(() -> shown().contains("欢迎来到直播间，比赛马上开始"));
        assertFalse(shown().contains("今晚谁能赢？"));
    }

    @Test
    public void typesAndPagesAskTheirListsAndCursors() {
        enter("1001");
        Robo.await(() -> shown().size() == 5);
        drag();
        Robo.await(() -> shown().size() == 8);
        // List queries are logged as "<list> e=<cursor>"; with five messages shown the older page
        // is asked with cursor 4.
        assertTrue(live.listQueries().contains("chat e=4"));

        // HTTP pages advance only after a non-empty page
        activity.manager.loadChatPage(false);
        // Each loadChatPage(false) asks the next HTTP page, which here adds three messages.
        Robo.await(() -> shown().size() == 11);
        activity.manager.loadChatPage(false);
        Robo.await(() -> server.requests().contains("GET /api/live/chat?rid=1001&page=3"));
        // Page 3 came back empty, so after settling the next load asks page 3 again instead of
        // page 4.
        Robo.settle();
        activity.manager.loadChatPage(false);
        Robo.await(() -> Collections.frequency(server.requests(), "GET /api/live/chat?rid=1001&page=3") == 2);
        assertTrue(server.requests().contains("GET /api/live/chat?rid=1001&page=2"));

        LiveMessageSelectionView selection = activity.findViewById(R.id.messageSelection);
        pick(selection, "精华");
        Robo.await(() -> shown().equals(Arrays.asList("精华：曼联控球率六成", "精华：利物浦反击很快")));
        // The highlights list is asked without a cursor, and its answer replaces the shown
        // messages.
        assertTrue(live.listQueries().contains("good_chat e=null"));

        pick(selection, "主播");
        Robo.await(() -> shown().equals(Arrays.asList("欢迎来到直播间，比赛马上开始", "首发名单已公布", "第12分钟，曼联进球！")));
        // the anchor cursor is the last id the server sent (1), not the oldest shown (2); an empty page keeps it
        drag();
        // Both drags ask with cursor 1; the first page is empty, so the second drag keeps the same
        // cursor and the list stays at three.
        drag();
        Robo.await(() -> Collections.frequency(live.listQueries(), "chat e=1") == 2);
        assertEquals(3, shown().size());
    }

    @Test
    public void theControlsOfTheRoom() {
        enter("1002");
        Robo.await(() -> shown().contains("勇士三分雨"));

        // A pushed advert shows the image; the close button hides it, a new push shows it again
        // and a removal hides it.
        live.pushAdvert("1002");
        Robo.await(() -> activity.advertImage.getVisibility() == View.VISIBLE);
        activity.advertImage.performClick();
        // Tapping the advert opens BrowserWebviewActivity on the advert image's full URL.
        assertBrowserOpened(StandInServer.baseUrl() + "/images/adverts/kj-banner.jpg");
        activity.findViewById(R.id.advertClose).performClick();
        assertEquals(View.GONE, activity.advertImage.getVisibility());
        live.pushAdvert("1002");
        Robo.await(() -> activity.advertImage.getVisibility() == View.VISIBLE);
        live.removeAdvert("1002");
        Robo.await(() -> activity.advertImage.getVisibility() == View.GONE);

        // The link in that message's row opens its target in the browser activity.
        row("比赛20分钟后开始").findViewById(R.id.link).performClick();
        assertBrowserOpened(StandInServer.baseUrl() + "/images/splash/welcome-640.jpg");

        // A long click shows a dialog with the message text.
        row("勇士三分雨").performLongClick();
        Robo.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("勇士三分雨", dialogText());

        // Tapping a message image shows the photo view, and tapping the photo view hides it.
        row("勇士三分雨").findViewById(R.id.image).performClick();
        Robo.await(() -> activity.photoView.getVisibility() == View.VISIBLE);
        activity.photoView.performClick();
        assertEquals(View.GONE, activity.photoView.getVisibility());

        // Resetting drops the long-click dialog so the wait below sees only the header's dialog.
        ShadowAlertDialog.reset();
        activity.findViewById(R.id.matchHeader).performClick();
        Robo.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The header dialog's first item shows both teams with their home and away sides.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("湖人 主场\n勇士 客场", dialogText());

        // a removal reloads the list; the toolbar menu refreshes it from page 1
        live.removeChat("1002", 2);
        Robo.await(() -> !shown().contains("湖人必胜"));
        // performIdentifierAction returns true when the refresh item was handled; the refresh asks
        // page 1 a second time.
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.refresh, 0));
        Robo.await(() -> Collections.frequency(server.requests(), "GET /api/live/chat?rid=1002&page=1") == 2);

        // Clicking the toolbar's ImageButton children, among them its navigation button, finishes
        // the activity.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownRoomIsRefusedWithTheServersMessage() {
        open("9999");
        Robo.await(() -> "没有这个直播间".equals(ShadowToast.getTextOfLatestToast()));
        // The refused room loads no messages into the adapter.
        assertEquals(0, activity.adapter.getItemCount());
    }

    /**
     * setup() runs create, start and resume without waiting for any server answer.
     */
    private void open(String roomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomBaseActivity.class).putExtra("roomId", roomId);
        controller = Robolectric.buildActivity(LiveRoomBaseActivity.class, intent).setup();
        activity = controller.get();
    }

    /** Opens the room and waits until it was entered. */
    private void enter(String roomId) {
        open(roomId);
        // String.valueOf turns a null subtitle into "null", so the poll never throws before the
        // subtitle is set.
        Robo.await(() -> "已进入直播间".contentEquals(String.valueOf(activity.toolbar.getSubtitle())));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown messages, oldest first. */
    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < activity.adapter.messages.size(); i++) {
            // getC() gives the text of each adapter message in list order.
            texts.add(activity.adapter.messages.get(i).getC());
        }
        return texts;
    }

    /** The shown row of the message with this text. */
    private View row(String text) {
        // Scrolling makes the RecyclerView bind that row and the 100 ms idle lays it out; a text
        // that is not shown gives -1 and the lookup fails.
        activity.messageList.scrollToPosition(shown().indexOf(text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.messageList.findViewHolderForAdapterPosition(shown().indexOf(text)).itemView;
    }

    /** A finger drags the message list down to its top. */
    private void drag() {
        // The finger goes down at y=50 and moves to y=100 and then y=5000 over 1.5 s, pulling the
        // list well past its top before lifting.
        long t = SystemClock.uptimeMillis();
        View list = activity.messageList;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 5000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 100, 5000, 0));
    }

    /** Opens the type menu and picks the type. */
    private void pick(LiveMessageSelectionView selection, String type) {
        // Slot three opens the menu; only the slot whose label matches is clicked, and the 200 ms
        // idle lets the listener hear of the pick.
        selection.findViewById(R.id.three).performClick();
        for (int id : new int[]{R.id.one, R.id.two}) {
            if (type.contentEquals(((TextView) selection.findViewById(id)).getText())) {
                selection.findViewById(id).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a TextView holding the whole text.
        return ((TextView) shadowOf(dialog).getView()).getText().toString();
    }

    private void assertBrowserOpened(String url) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserWebviewActivity.class.getName(), started.getComponent().getClassName());
        // The URL reaches the browser activity as the "webview_params" string extra.
        assertEquals(url, started.getStringExtra("webview_params"));
    }
}
