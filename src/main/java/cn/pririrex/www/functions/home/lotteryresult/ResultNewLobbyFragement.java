/*
 * Builds a three-tab lottery result lobby from a fixed list of result fragments with matching tab
 * titles, logs an analytics event when a tab is selected, and fills the tabs from one shared lobby
 * request. refreshFragment drives the spinner of a single fragment, but on success it passes the
 * parsed response to every child that is already added. At creation only the nationwide tab is
 * refreshed. Once the ViewPager's post has run, each child's swipe-refresh calls refreshFragment
 * for itself. The last parsed response is kept in lobbyData between requests.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import api.ApiClient;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import cn.pririrex.www.listeners.OnRefreshListener;
import cn.pririrex.www.common.AvatarRefreshEvent;
import cn.pririrex.www.entities.ResultLobbyInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.functions.advertisement.AdHelper;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.utils.ApiCallback;
import cn.pririrex.www.views.indicators.RedFgWhiteIconBgIndicator;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 开奖新版大厅界面
 */
public class ResultNewLobbyFragement extends BaseFragment {
    private ToolbarLeftAvatarView toolbarAvatar;
    /**
     * The index in this list is the page position and must match the titles list: 0 nationwide, 1
     * local, 2 high-frequency.
     */
    List<LotteryResultBaseFragment> resultFragments = new ArrayList<>();// 数据对应的fragment

    /**
     * Kept between requests: if a later response fails to parse, the earlier value is dispatched
     * again, and before any successful parse it is null.
     */
    private JSONObject                               lobbyData;

    public static String TAG = "ResultNewLobbyFragement";
    @Override
    protected void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        this.setContentLayout(R.layout.fragment_new_result_lobby);
        initViews();
    }

    private void initViews() {
        toolbarAvatar = (ToolbarLeftAvatarView) findView(R.id.toolbarAvatar);
        toolbarAvatar.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_FOUR);
        NationwideLotteryResultFragment nationwideLotteryResultFragment = new NationwideLotteryResultFragment();
        LocalLotteryResultFragment localLotteryResultFragment = new LocalLotteryResultFragment();
        HighFrequencyLotteryFragment highFrequencyLotteryFragment = new HighFrequencyLotteryFragment();
        List<String> titles = new ArrayList<>();        //分类标签
        // The order of adds sets the tab order, and the titles added below must follow the same
        // order.
        resultFragments.add(nationwideLotteryResultFragment);
        resultFragments.add(localLotteryResultFragment);
        resultFragments.add(highFrequencyLotteryFragment);
        titles.add("全国");
        titles.add("地方");
        titles.add("高频");
        ViewPager viewPager = (ViewPager) findView(R.id.ViewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports one analytics event per tab, keyed by position; positions outside 0 to 2
                // log nothing.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(getFragmentContext(), "v6_lottery_result_tab1");
                        break;
                    case 1:
                        MobclickAgent.onEvent(getFragmentContext(), "v6_lottery_result_tab2");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getFragmentContext(), "v6_lottery_result_tab3");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter holds the same resultFragments list, so the pages are exactly these three
        // instances.
        viewPager.setAdapter(new LotteryTabPagerAdapter(getChildFragmentManager(), resultFragments, titles));
        // With three pages, a limit of 3 keeps all of them added, so dispatchResult's isAdded
        // check lets every tab receive data.
        viewPager.setOffscreenPageLimit(3);
        RedFgWhiteIconBgIndicator indicator = (RedFgWhiteIconBgIndicator) findView(R.id.indicator);
        indicator.setCustomView(false);
        indicator.setViewPager(viewPager);
        // Only the nationwide tab shows a spinner at start, but a successful response still
        // reaches every child that is added by then.
        refreshFragment(nationwideLotteryResultFragment);
        // Listeners are attached after a post, once the adapter has had a chance to set up its
        // pages; until then a swipe does not call refreshFragment.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                for (LotteryResultBaseFragment fragment : resultFragments) {
                    fragment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // Each tab refreshes itself, but the data it fetches is given to all
                            // the tabs that are added.
                            refreshFragment(fragment);
                        }
                    });
                }
            }
        });

        //广告
        AdHelper.loadAdvert(viewQuery, "home-kj-float");

    }

    // 刷新子fragment
    public void refreshFragment(final LotteryResultBaseFragment fragment) {
        // Only this fragment's spinner is turned on; the other tabs show no loading state during
        // the request.
        fragment.setRefreshing(true);
        ApiClient.getInstance()
                           .getApiService()
                           .getResultLobby()
                           .enqueue(new ApiCallback<ResultLobbyInfo>() {
                               @Override
                               public void onFailure(Call<ResultLobbyInfo> call, Throwable t) {
                                   super.onFailure(call, t);
                                   fragment.setRefreshing(false);
                               }

                               @Override
                               protected void onSuccess(Response<ResultLobbyInfo> response) {
                                   super.onSuccess(response);
                                   // The spinner is turned off before parsing, so it stops even if
                                   // parsing fails.
                                   fragment.setRefreshing(false);
                                   Gson gson = new Gson();
                                   // The body goes back through Gson to JSON text because the
                                   // children take a JSONObject. If parsing throws, lobbyData
                                   // keeps its previous value.
                                   String lobbyJson = gson.toJson(response.body());
                                   try {
                                       lobbyData = new JSONObject(lobbyJson);
                                   } catch (JSONException e) {
                                       e.printStackTrace();
                                   }
                                   dispatchResult(lobbyData);
                               }
                           });
    }
    /**
     * The parameter shadows the lobbyData field. Fragments not yet attached are skipped and get
     * nothing until the next successful request.
     */
    private void dispatchResult(JSONObject lobbyData) {
        for (LotteryResultBaseFragment fragment : resultFragments) {
            if (fragment.isAdded()) {
                fragment.setResultData(lobbyData);
            }
        }
    }

    /**
     * Serves pages straight from a list built in advance, with no fragments created on demand.
     */
    private class LotteryTabPagerAdapter extends FragmentPagerAdapter {
        private List<LotteryResultBaseFragment> fragments;
        private List<String>        titles;

        private LotteryTabPagerAdapter(FragmentManager fm, List<LotteryResultBaseFragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // A null or empty list gives no page; getCount reports 0 in that case, so this is not
            // reached through normal paging.
            if (fragments == null || fragments.size() <= 0) {
                return null;
            }
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            if (fragments == null || fragments.size() <= 0) {
                return 0;
            }
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The titles list must be at least as long as the fragments list, or this throws for
            // the missing positions.
            return titles.get(position);
        }
    }

    /**
     * Must be called only after onFragmentCreated, since toolbarAvatar is assigned in initViews.
     */
    public void setToolbarClickListener(OnRefreshListener toolbarClickListener) {
        toolbarAvatar.setToolbarLeftIconClickListener(toolbarClickListener);
    }

    /**
     * Reloads the toolbar avatar with the current context each time an AvatarRefreshEvent arrives
     * here.
     */
    public void onEventMainThread(AvatarRefreshEvent event) {
        toolbarAvatar.refreshAvatar(getContext());
    }
}
