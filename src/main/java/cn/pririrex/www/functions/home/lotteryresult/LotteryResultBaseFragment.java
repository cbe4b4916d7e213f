/*
 * Builds one lottery results tab. Subclasses name the group key and load their native ad, and this
 * class turns the group's JSON array into rows of name, issue, date and balls. The refreshing flag
 * and the refresh listener are kept in fields because the host may set them before or after the
 * view exists, and onCreateView applies whatever was stored. Ad loading starts each time the view
 * is created, and a loaded ad is shown only once it has been posted to the ad row.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.functions.advertisement.AdHelper;

import com.app.vipc.R;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One results tab: a pull-to-refresh list of its group's lotteries from the lobby data, with a
 * native ad row that stays hidden until an ad is bound.
 */
public abstract class LotteryResultBaseFragment extends Fragment {

    private SwipeRefreshLayout swipeLayout;
    private LinearLayout resultList;
    private View adRow;
    private boolean refreshing;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    /** The key of this tab's group in the lobby data. */
    abstract String groupKey();

    /** Asks for this tab's native ad. */
    abstract void loadNativeAd();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lottery_result, container, false);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        resultList = view.findViewById(R.id.resultList);
        adRow = view.findViewById(R.id.itemAdPnl);
        // Applies state that was set while there was no view, so a refresh started earlier shows
        // its spinner.
        swipeLayout.setRefreshing(refreshing);
        swipeLayout.setOnRefreshListener(onRefreshListener);
        loadNativeAd();
        return view;
    }

    public void setResultData(JSONObject lobbyData) {
        // A null lobby or a missing group gives null draws, and the loop then leaves the list
        // empty.
        JSONArray draws = lobbyData == null ? null : lobbyData.optJSONArray(groupKey());
        resultList.removeAllViews();
        for (int i = 0; draws != null && i < draws.length(); i++) {
            JSONObject draw = draws.optJSONObject(i);
            View row = getLayoutInflater().inflate(R.layout.item_lottery_result, resultList, false);
            ((TextView) row.findViewById(R.id.lotteryName)).setText(draw.optString("name"));
            ((TextView) row.findViewById(R.id.lotteryIssue)).setText(getString(R.string.lottery_issue, draw.optString("issue")));
            ((TextView) row.findViewById(R.id.lotteryDate)).setText(draw.optString("date"));
            LinearLayout balls = row.findViewById(R.id.lotteryBalls);
            // Red balls go in first and blue after them in the same row: red ["01","02"] and blue
            // ["03"] give three balls in that order.
            addBalls(balls, draw.optJSONArray("red"), R.drawable.shape_red_ball_bg);
            addBalls(balls, draw.optJSONArray("blue"), R.drawable.shape_blue_ball_bg);
            resultList.addView(row);
        }
    }

    private void addBalls(LinearLayout balls, JSONArray numbers, int background) {
        for (int i = 0; numbers != null && i < numbers.length(); i++) {
            TextView ball = (TextView) getLayoutInflater().inflate(R.layout.item_lottery_ball, balls, false);
            ball.setText(numbers.optString(i));
            ball.setBackgroundResource(background);
            balls.addView(ball);
        }
    }

    public void setRefreshing(boolean refreshing) {
        // The flag reaches the views through a task on the main looper, so this can be called from
        // any thread.
        new Handler(Looper.getMainLooper()).post(LotteryRefreshRunnable.create(this, refreshing));
    }

    void applyRefreshing(boolean refreshing) {
        // The flag is stored even without a view, for onCreateView to apply later.
        this.refreshing = refreshing;
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(refreshing);
        }
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        onRefreshListener = listener;
        if (swipeLayout != null) {
            swipeLayout.setOnRefreshListener(listener);
        }
    }

    /** Binds a loaded ad into the ad row and shows it; ids are the click and show events. */
    void bindNativeAd(TTNativeAd ad, String[] ids) {
        // An ad that arrives after the view is gone, or a null ad, is dropped and the row stays
        // hidden.
        if (adRow != null && ad != null) {
            adRow.setVisibility(View.VISIBLE);
            AdHelper.bindTtNativeAd(getActivity(), adRow, ad, ids);
        }
    }

    /** Runs the task on the main thread once the ad row can take it. */
    void post(Runnable task) {
        // Without a view the task is dropped, not queued.
        if (adRow != null) {
            adRow.post(task);
        }
    }
}
