/*
 * Builds a three-tab screen of nationwide, local and high-frequency result fragments, then loads
 * one lobby response and spreads it across them. The views are set up before loadResults is
 * called, because the request is posted on the ViewPager. Each child gets this fragment as its
 * swipe-refresh listener, so a pull on any tab reloads every tab. Loading state and data reach the
 * children only through the child fragment manager, so only the fragments it holds at that moment
 * are updated.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import api.ApiClient;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.ResultLobbyInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.utils.ApiCallback;

import com.app.vipc.R;
import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosts the three result tabs and fetches one shared lobby response, which it hands to every child
 * result fragment its child fragment manager holds.
 */
public class ResultLobbyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "ResultLobbyFragment";
    private ViewPager             viewPager;

    /**
     * 是否是第一次加载页面
     */
    private boolean firstLoad = true;

    /**
     * Order matters here: initViews assigns viewPager, and loadResults posts its work on it.
     */
    @Override
    protected void onFragmentCreated(Bundle arguments) {
        setContentLayout(R.layout.activity_result_lobby);
        initViews();
        loadResults();
    }

    public void initViews() {
        viewPager = (ViewPager) findView(R.id.viewPager);
        // A limit of 3 with only 3 pages keeps every page alive, so all three children stay in the
        // child fragment manager and receive each dispatch.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new LotteryResultPagerAdapter(getChildFragmentManager()));

        //指示器
        final PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) viewQuery.find(R.id.indicator).getView();
        tabStrip.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relies on the tab strip's first child being a LinearLayout of TextViews, one per
                // page. Selecting page 1, for example, turns tab 1 red at 18dip and tabs 0 and 2
                // black at 15dip.
                LinearLayout v = (LinearLayout) tabStrip.getChildAt(0);
                int N = v.getChildCount();
                for (int i = 0; i < N; i++) {
                    TextView view = (TextView) v.getChildAt(i);
                    if (i == position) {
                        view.setTextColor(getResources().getColor(R.color.textNewRed));
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                    } else {
                        view.setTextColor(getResources().getColor(R.color.textBlack));
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 将tabStrip以及viewpager关联
        tabStrip.setViewPager(viewPager);
        // Styles tab 0 as selected from the start, with the same red 18dip look that
        // onPageSelected gives, so the first tab looks active before any page change.
        LinearLayout v = (LinearLayout) tabStrip.getChildAt(0);
        TextView view = (TextView) v.getChildAt(0);
        view.setTextColor(getResources().getColor(R.color.textNewRed));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
    }

    public void loadResults() {
        // After 500 ms, the loading state is set and the lobby request starts; only the children
        // present in the child fragment manager when this runs get the spinner.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                setChildLoading(true);
                // The request is asynchronous; on failure, each child's spinner is turned off and
                // no data is sent.
                ApiClient.getInstance().getApiService().getResultLobby().enqueue(new ApiCallback<ResultLobbyInfo>() {
                    @Override
                    public void onFailure(Call<ResultLobbyInfo> call, Throwable t) {
                        super.onFailure(call, t);
                        setChildLoading(false);
                    }

                    @Override
                    protected void onSuccess(Response<ResultLobbyInfo> response) {
                        super.onSuccess(response);
                        // The typed response is turned back into JSON text and parsed into an
                        // org.json object, because the children take a JSONObject. A null body
                        // becomes the text "null", which JSONObject rejects, so null is
                        // dispatched.
                        Gson gson = new Gson();
                        String lobbyJson = gson.toJson(response.body());
                        JSONObject lobbyData = null;
                        try {
                            lobbyData = new JSONObject(lobbyJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Cleared only after a successful response, so isFirstLoad stays true
                        // through failed attempts.
                        firstLoad = false;
                        dispatchResult(lobbyData);
                    }
                });
            }
        }, 500);
    }

    /**
     * Sends the same JSONObject, which may be null, to every LotteryResultBaseFragment the child
     * fragment manager holds; other fragments are skipped.
     */
    private void dispatchResult(JSONObject lobbyData) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof LotteryResultBaseFragment) {
                ((LotteryResultBaseFragment) f).setResultData(lobbyData);
            }
        }
    }

    /**
     * Switches the refresh indicator of every child result fragment on or off together.
     */
    private void setChildLoading(boolean loading) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof LotteryResultBaseFragment) {
                ((LotteryResultBaseFragment) f).setRefreshing(loading);
            }
        }
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    @Override
    public void onRefresh() {
        // Runs for a swipe on any child tab, because each child is given this fragment as its
        // listener, so one pull reloads all three tabs.
        loadResults();
    }

    /**
     * Pages are created by the FragmentPagerAdapter when it needs them, and each new child is
     * given this fragment as its refresh listener.
     */
    private class LotteryResultPagerAdapter extends FragmentPagerAdapter {
        public LotteryResultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            LotteryResultBaseFragment fragment = null;
            // Position 0 is nationwide, 1 is local and 2 is high-frequency; getCount limits
            // positions to 0 through 2.
            switch (position) {
                case 0:
                    fragment = new NationwideLotteryResultFragment();
                    break;
                case 1:
                    fragment = new LocalLotteryResultFragment();
                    break;
                case 2:
                    fragment = new HighFrequencyLotteryFragment();
                    break;
            }
            final LotteryResultBaseFragment baseFragment = fragment;
            // The listener is set in a post to the ViewPager rather than straight away, so it is
            // applied after getItem has returned the fragment.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    baseFragment.setOnRefreshListener(ResultLobbyFragment.this);
                }
            });
            return fragment;
        }

        @Override
        public int getCount() {
            // Must stay in step with the cases in getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return MyApplication.appContext.getString(R.string.NationwideLottery);
                case 1:
                    return MyApplication.appContext.getString(R.string.LocalLottery);
                case 2:
                    return MyApplication.appContext.getString(R.string.HighFrequencyLottery);
            }
            return null;
        }
    }

}
