/*
 * Checks each generated binding class against its layout. The class's own static inflate and
 * DataBindingUtil.inflate with the layout id must both yield that class with every view field
 * filled, including the fields of included bindings. All entries attach to one parent, so its
 * child count at the end also proves that each DataBindingUtil call attached exactly one root.
 */
package com.app.vipc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.vipc.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Pairs of binding class and layout id; several class names differ from their layout names,
     * and the test confirms that DataBindingUtil maps each id to the listed class.
     */
    private static final Object[][] BINDINGS = {
            {ActivityCircleMatchSummaryBinding.class, R.layout.activity_circle_match_summary},
            {ActivityCircleNewHomePageBinding.class, R.layout.activity_circle_new_home_page},
            {ActivitySsqTrendBinding.class, R.layout.activity_ssq_trend},
            {CircleAdvertHeaderBinding.class, R.layout.circle_advert_header},
            {CircleAdvertItemLayoutBinding.class, R.layout.circle_advert_item_layout},
            {CircleMatchRecommendBinding.class, R.layout.layout_circle_match_recommend},
            {CirclePlanFooterBinding.class, R.layout.circle_plan_footer},
            {CirclePlanHeaderBinding.class, R.layout.circle_plan_header},
            {CirclePostCommentItemBinding.class, R.layout.circle_post_comment_item},
            {FragmentCircleMainBinding.class, R.layout.fragment_circle_main},
            {FragmentLiveLobbyBinding.class, R.layout.fragment_live_lobby},
            {FragmentRecyclerViewFloatActionBinding.class, R.layout.fragment_recycler_view_float_action},
            {FragmentSsqTrendHistoryBinding.class, R.layout.fragment_ssq_trend_history},
            {FragmentThirdPartyLoginBinding.class, R.layout.fragment_third_party_login},
            {ItemMyAttentionBinding.class, R.layout.item_my_attention},
            {ItemMyFansBinding.class, R.layout.item_my_fans},
            {JclqBetDisplayBinding.class, R.layout.item_jclq_bet_display},
            {JczqBetDisplayBinding.class, R.layout.item_jczq_bet_display},
            {MatchDetailBbHistoryFutureBinding.class, R.layout.item_match_detail_bb_history_future},
            {MatchDetailBbLivePlayerStatisticsBinding.class, R.layout.item_match_detail_bb_live_player_statistics},
            {RecommendAttentionBinding.class, R.layout.item_recommend_attention},
            {TrendHistoryHeaderPartBinding.class, R.layout.ssq_trend_history_header_part},
            {TrendHistoryItemBinding.class, R.layout.ssq_trend_history_item},
            {TrendHistoryItemHeader2Binding.class, R.layout.ssq_trend_history_item_header2},
            {TrendHistoryItemHeaderBinding.class, R.layout.ssq_trend_history_item_header},
            {WebsitesBinding.class, R.layout.item_websites},
    };

    @Test
    public void eachBindingInflatesItsLayoutWithEverySlotFilled() throws Exception {
        LayoutInflater inflater = Bound.inflater();
        FrameLayout parent = new FrameLayout(inflater.getContext());
        for (Object[] entry : BINDINGS) {
            Class<?> type = (Class<?>) entry[0];
            // Reflective call to the class's static inflate(LayoutInflater), which inflates with
            // no parent.
            Object own = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // attachToParent is true, so the root is added to parent; no DataBindingComponent is
            // passed.
            ViewDataBinding util = DataBindingUtil.inflate(inflater, (Integer) entry[1], parent, true, null);
            // assertSame rules out a subclass or another binding class being returned for the
            // layout.
            assertSame(type, util.getClass());
            assertViewsBound(type, own);
            assertViewsBound(type, util);
            // The newest child of parent must be this binding's root.
            assertSame(parent.getChildAt(parent.getChildCount() - 1), util.getRoot());
        }
        assertEquals(BINDINGS.length, parent.getChildCount());
    }

    /** Every view and included binding the class holds is there, included ones with their own views. */
    private static void assertViewsBound(Class<?> type, Object binding) throws IllegalAccessException {
        // Only fields declared by this class are checked, not those inherited from
        // ViewDataBinding.
        for (Field field : type.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                Object value = field.get(binding);
                // The failure message names the class and field that were left null.
                assertNotNull(type.getSimpleName() + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    // Recurses with the included binding's runtime class, so that binding's own
                    // view fields are checked too.
                    assertViewsBound(value.getClass(), value);
                }
            }
        }
    }
}
