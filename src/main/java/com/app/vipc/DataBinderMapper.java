/*
 * Maps a layout resource id to its binding class and binds an already inflated root view with it,
 * passing the caller's DataBindingComponent along. Each case calls that class's static bind(view,
 * component). In the two bindings shown here, that call checks the root's tag against the layout's
 * name and throws on a mismatch, so the view must come from the layout its id names. Ids with no
 * case fall through to null, which callers must treat as a layout without a binding.
 */
package com.app.vipc;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.vipc.databinding.ActivityCircleMatchSummaryBinding;
import com.app.vipc.databinding.ActivityCircleNewHomePageBinding;
import com.app.vipc.databinding.ActivitySsqTrendBinding;
import com.app.vipc.databinding.CircleAdvertHeaderBinding;
import com.app.vipc.databinding.CircleAdvertItemLayoutBinding;
import com.app.vipc.databinding.CircleMatchRecommendBinding;
import com.app.vipc.databinding.CirclePlanFooterBinding;
import com.app.vipc.databinding.CirclePlanHeaderBinding;
import com.app.vipc.databinding.CirclePostCommentItemBinding;
import com.app.vipc.databinding.FragmentCircleMainBinding;
import com.app.vipc.databinding.FragmentLiveLobbyBinding;
import com.app.vipc.databinding.FragmentRecyclerViewFloatActionBinding;
import com.app.vipc.databinding.FragmentSsqTrendHistoryBinding;
import com.app.vipc.databinding.FragmentThirdPartyLoginBinding;
import com.app.vipc.databinding.ItemMyAttentionBinding;
import com.app.vipc.databinding.ItemMyFansBinding;
import com.app.vipc.databinding.JclqBetDisplayBinding;
import com.app.vipc.databinding.JczqBetDisplayBinding;
import com.app.vipc.databinding.LayoutSettingItemBinding;
import com.app.vipc.databinding.MatchDetailBbHistoryFutureBinding;
import com.app.vipc.databinding.MatchDetailBbLivePlayerStatisticsBinding;
import com.app.vipc.databinding.RecommendAttentionBinding;
import com.app.vipc.databinding.TabIndicatorLayoutBinding;
import com.app.vipc.databinding.TrendHistoryHeaderPartBinding;
import com.app.vipc.databinding.TrendHistoryItemBinding;
import com.app.vipc.databinding.TrendHistoryItemHeader2Binding;
import com.app.vipc.databinding.TrendHistoryItemHeaderBinding;
import com.app.vipc.databinding.WebsitesBinding;

/**
 * The app's table from binding layout to binding class, which DataBindingUtil binds inflated
 * layouts with (the data-binding build generates this table in each app).
 */
public final class DataBinderMapper {

    /**
     * Static lookups only; no instance is ever made.
     */
    private DataBinderMapper() {
    }

    /** The binding of the layout's root view; null for a layout that is no binding layout. */
    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Twenty-eight layouts have a case here. A new binding layout needs its own case, or
        // binding its view yields null instead of a binding object. The switch compiles only
        // because each R.layout id is a compile-time constant.
        switch (layoutId) {
            case R.layout.activity_circle_match_summary:
                return ActivityCircleMatchSummaryBinding.bind(view, bindingComponent);
            case R.layout.activity_circle_new_home_page:
                return ActivityCircleNewHomePageBinding.bind(view, bindingComponent);
            case R.layout.activity_ssq_trend:
                return ActivitySsqTrendBinding.bind(view, bindingComponent);
            case R.layout.circle_advert_header:
                return CircleAdvertHeaderBinding.bind(view, bindingComponent);
            case R.layout.circle_advert_item_layout:
                return CircleAdvertItemLayoutBinding.bind(view, bindingComponent);
            case R.layout.circle_plan_footer:
                return CirclePlanFooterBinding.bind(view, bindingComponent);
            case R.layout.circle_plan_header:
                return CirclePlanHeaderBinding.bind(view, bindingComponent);
            case R.layout.circle_post_comment_item:
                return CirclePostCommentItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_circle_main:
                return FragmentCircleMainBinding.bind(view, bindingComponent);
            case R.layout.fragment_live_lobby:
                return FragmentLiveLobbyBinding.bind(view, bindingComponent);
            case R.layout.fragment_recycler_view_float_action:
                return FragmentRecyclerViewFloatActionBinding.bind(view, bindingComponent);
            case R.layout.fragment_ssq_trend_history:
                return FragmentSsqTrendHistoryBinding.bind(view, bindingComponent);
            case R.layout.fragment_third_party_login:
                return FragmentThirdPartyLoginBinding.bind(view, bindingComponent);
            // Class names do not always echo the layout name: item_jclq_bet_display binds with
            // JclqBetDisplayBinding without the item_ prefix, and item_recommend_attention below
            // does the same.
            case R.layout.item_jclq_bet_display:
                return JclqBetDisplayBinding.bind(view, bindingComponent);
            case R.layout.item_jczq_bet_display:
                return JczqBetDisplayBinding.bind(view, bindingComponent);
            case R.layout.item_match_detail_bb_history_future:
                return MatchDetailBbHistoryFutureBinding.bind(view, bindingComponent);
            case R.layout.item_match_detail_bb_live_player_statistics:
                return MatchDetailBbLivePlayerStatisticsBinding.bind(view, bindingComponent);
            case R.layout.item_my_attention:
                return ItemMyAttentionBinding.bind(view, bindingComponent);
            case R.layout.item_my_fans:
                return ItemMyFansBinding.bind(view, bindingComponent);
            case R.layout.item_recommend_attention:
                return RecommendAttentionBinding.bind(view, bindingComponent);
            case R.layout.item_websites:
                return WebsitesBinding.bind(view, bindingComponent);
            // layout_circle_match_recommend maps to CircleMatchRecommendBinding without the
            // layout_ prefix, while layout_setting_item keeps it in LayoutSettingItemBinding.
            case R.layout.layout_circle_match_recommend:
                return CircleMatchRecommendBinding.bind(view, bindingComponent);
            // LayoutSettingItemBinding.bind requires the root tag layout/layout_setting_item_0 and
            // otherwise throws a RuntimeException rather than returning null.
            case R.layout.layout_setting_item:
                return LayoutSettingItemBinding.bind(view, bindingComponent);
            // The four ssq_trend_history layouts bind with TrendHistory classes that drop the ssq_
            // prefix; the header2 layout keeps its digit in TrendHistoryItemHeader2Binding.
            case R.layout.ssq_trend_history_header_part:
                return TrendHistoryHeaderPartBinding.bind(view, bindingComponent);
            case R.layout.ssq_trend_history_item:
                return TrendHistoryItemBinding.bind(view, bindingComponent);
            case R.layout.ssq_trend_history_item_header:
                return TrendHistoryItemHeaderBinding.bind(view, bindingComponent);
            case R.layout.ssq_trend_history_item_header2:
                return TrendHistoryItemHeader2Binding.bind(view, bindingComponent);
            // TabIndicatorLayoutBinding holds no variables, so binding it here only maps the root
            // and clears its pending bit on the first pass.
            case R.layout.tab_indicator_layout:
                return TabIndicatorLayoutBinding.bind(view, bindingComponent);
            // Any id not listed returns null without error, whether it names a layout without a
            // binding or is simply mistyped.
            default:
                return null;
        }
    }
}
