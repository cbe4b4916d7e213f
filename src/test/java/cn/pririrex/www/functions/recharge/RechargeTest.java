/*
 * Checks the recharge screens hosted in MainActivity: RechargeFragment lists the server's amounts
 * for a pay type, a tapped amount opens a dialog of pay channels, and a channel places an order
 * and starts BrowserWebviewActivity for a result on the order's pay page.
 * RechargeHistoryListFragment pages through recharge or integration history. Each test starts the
 * server with Robo.server() before host() builds a fresh MainActivity and swaps the fragment into
 * R.id.content. rows() waits for enough laid-out rows and joins their texts, and payRequests()
 * filters the server's request log down to pay API calls.
 */
package cn.pririrex.www.functions.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.functions.MainActivity;

import com.app.vipc.R;
import com.app.vipc.Robo;
import com.app.vipc.server.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Every hosted MainActivity is kept so tearDown destroys each one, also when a test hosts more
     * than one.
     */
    private final List<ActivityController<MainActivity>> hosts = new ArrayList<>();
    private MainActivity activity;

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> host : hosts) {
            host.pause().stop().destroy();
        }
    }

    /** Puts the fragment in MainActivity's content, the way its side menu does; returns its list. */
    private RecyclerView host(Fragment fragment) {
        hosts.add(Robolectric.buildActivity(MainActivity.class).setup());
        activity = hosts.get(hosts.size() - 1).get();
        // The idle after commit runs the transaction, so the fragment's view exists before
        // getView() is read.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out rows have a view holder; a row that is not laid out gives null and this
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView text(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    /** The texts of the first rows, joined by spaces per row, once the list shows that many. */
    private static List<String> rows(RecyclerView list, int count, int... ids) {
        // getChildCount() counts laid-out row views, not adapter items, so the rows read below
        // exist.
        Robo.await(() -> list.getChildCount() >= count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            StringBuilder s = new StringBuilder();
            for (int id : ids) {
                // A space goes only between texts, so infoTv1 and infoTv2 of the first amount give
                // "6元 60钻石".
                s.append(s.length() > 0 ? " " : "").append(text(row(list, i), id).getText());
            }
            rows.add(s.toString());
        }
        return rows;
    }

    @Test
    public void theAmountsAreTheServersItemsOfThePayType() {
        // The server is started before hosting so the fragment's first request reaches it.
        Robo.server();
        RecyclerView recharge = host(RechargeFragment.newInstance(0));
        assertEquals(Arrays.asList("6元 60钻石", "30元 300钻石", "68元 680钻石", "128元 1280钻石", "328元 3280钻石"),
                rows(recharge, 5, R.id.infoTv1, R.id.infoTv2));
    }

    @Test
    public void anAmountOpensTheDialogAndAChannelOrdersItOnThePayPage() {
        StandInServer server = Robo.server();
        RecyclerView amounts = host(RechargeFragment.newInstance(1));
        // Waiting for three rows makes sure row 1 is laid out before it is clicked.
        rows(amounts, 3, R.id.infoTv1);
        row(amounts, 1).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the tapped amount, the second item of pay type 1.
        assertEquals("10", ((TextView) dialog.findViewById(R.id.infoTv1)).getText().toString());
        RecyclerView channels = dialog.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("支付宝", "微信支付"), rows(channels, 2, R.id.infoTv1));
        // The order count before the click makes index `before` the new order.
        int before = server.pay.orders().size();
        row(channels, 1).performClick();
        // The channel click dismisses the dialog before the order answer arrives.
        assertFalse(dialog.isShowing());

        Robo.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Map<String, String> order = server.pay.orders().get(before);
        assertEquals("wechatpay", order.get("type"));
        // Channel 1 gives type "wechatpay", the amount 10 is sent as "10.0", and pay type 1 sends
        // forIntegration "1".
        assertEquals("10.0", order.get("money"));
        assertEquals("1", order.get("forIntegration"));
        Intent browser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BrowserWebviewActivity.class.getName(), browser.getComponent().getClassName());
        String page = StandInServer.baseUrl() + "/pay/page?order=" + order.get("id");
        assertEquals(page, browser.getStringExtra("webview_params"));
        // Building the browser from that intent shows the page loaded in the WebView that is the
        // first child of its content.
        BrowserWebviewActivity shown = Robolectric.buildActivity(BrowserWebviewActivity.class, browser).setup().get();
        WebView web = (WebView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aRefusedOrderShowsTheServersStatus() {
        Robo.server();
        RechargeFragment fragment = RechargeFragment.newInstance(0);
        host(fragment);
        // showPayDialog opens the channel dialog for amount 0 without tapping a row.
        fragment.showPayDialog(activity, 0);
        RecyclerView channels = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        rows(channels, 2, R.id.infoTv1);
        // The server refuses this order; its status text becomes a toast and no pay page is
        // started.
        row(channels, 0).performClick();
        Robo.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有这个充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void historyPagesUntilNextPageIsZero() {
        StandInServer server = Robo.server();
        RecyclerView list = host(RechargeHistoryListFragment.newInstance(0));
        // Scrolling to the last row after each count asks the next page: 8 rows, then 16, then 18,
        // and a last 18 shows that scrolling to the end of page 3 asks nothing more.
        for (int rows : new int[]{8, 16, 18, 18}) {
            Robo.await(() -> list.getAdapter().getItemCount() == rows);
            Robo.settle();
            list.scrollToPosition(rows - 1);
        }
        Robo.settle();
        // Exactly three history pages are requested, none after page 3.
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("GET /api/pay/history/recharge?page=1", "GET /api/pay/history/recharge?page=2",
                "GET /api/pay/history/recharge?page=3"), payRequests(server));
    }

    @Test
    public void integrationHistoryRowsShowRemarkSignedAmountTimeAndBalance() {
        StandInServer server = Robo.server();
        RecyclerView list = host(RechargeHistoryListFragment.newInstance(1));
        assertEquals(Arrays.asList("签到 +10积分 2024/06/18 08:00 余额:690", "兑换礼品 -300积分 2024/06/17 12:30 余额:680",
                "活动赠送 +0积分  余额:980"),
                rows(list, 3, R.id.infoTv1, R.id.infoTv2, R.id.infoTv3, R.id.infoTv4).subList(0, 3));
        assertEquals("GET /api/pay/history/integration?page=1", payRequests(server).get(0));
        // Rows 0 and 2 with a positive or zero amount use the orange colour, row 1 with a negative
        // amount the black one.
        int orange = activity.getResources().getColor(R.color.text_color_ff8c1f);
        assertEquals(orange, text(row(list, 0), R.id.infoTv2).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.textBlack), text(row(list, 1), R.id.infoTv2).getCurrentTextColor());
        assertEquals(orange, text(row(list, 2), R.id.infoTv2).getCurrentTextColor());
    }

    private static List<String> payRequests(StandInServer server) {
        List<String> pay = new ArrayList<>();
        for (String request : server.requests()) {
            // Only pay API calls are kept, so other requests the activity makes don't count.
            if (request.startsWith("GET /api/pay/")) {
                pay.add(request);
            }
        }
        return pay;
    }
}
