/*
 * Robolectric tests for the bindings of the lottery trend rows and headers, the basketball match
 * detail rows, website rows, the third-party login screen and the circle home header. Each test
 * inflates a binding with the themed inflater, sets variables, often entities parsed from lenient
 * JSON, and calls executePendingBindings before reading the views. It then compares visible
 * TextView texts in layout order, drawable resource ids, background colours and visibility.
 */
package com.app.vipc.databinding;

import static com.app.vipc.databinding.Bound.art;
import static com.app.vipc.databinding.Bound.json;
import static com.app.vipc.databinding.Bound.texts;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.entities.CircleHomeInfo;
import cn.pririrex.www.entities.MatchDetailBbHistoryInfo;
import cn.pririrex.www.entities.MatchDetailBbLiveInfo;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.entities.TrendSsqInfo;
import cn.pririrex.www.entities.UserInfo;

import com.app.vipc.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrendAndDetailBindingsTest {

    /**
     * A new inflater is built in setUp before each test, so no test reuses another test's views.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The app theme is applied to the context, which the design widgets in these layouts need
        // to inflate.
        inflater = Bound.inflater();
    }

    @Test
    public void trendRowsShowRedBallsFirstThenBlueBallsAfterTheSeparatorRow() {
        // The row index picks the section and entry: row 1 reads red[0] and row 3 reads blue[0].
        // The ball background follows the section.
        TrendHistoryItemBinding row = TrendHistoryItemBinding.inflate(inflater);
        row.setSummaryEntity(json("{red:[{number:'01',miss:3,hit:10,missAvg:5,missMax:20,comboMax:2}],"
                + "blue:[{number:'16',miss:1,hit:7,missAvg:15,missMax:40,comboMax:1}]}", TrendSsqInfo.SummaryEntity.class));
        row.setAllEntity(json("{red:[{missMax:30,comboMax:3,missAvg:6,hit:100}],blue:[{missMax:50,comboMax:2,missAvg:16,hit:60}]}",
                TrendSsqInfo.AllEntity.class));
        row.setRowIndex(1);
        row.executePendingBindings();
        // The first six texts come from the summary: number, miss, hit, missAvg, missMax and
        // comboMax. The last four come from the all-time entity: hit, missAvg, missMax and
        // comboMax.
        assertEquals(Arrays.asList("01", "3", "10", "5", "20", "2", "100", "6", "30", "3"), texts(row.getRoot()));
        assertEquals(R.drawable.shape_red_ball_bg, art(row.redBallView.getBackground()));
        // Row 1 is expected to have a white missAvg background.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) row.missAvgView.getBackground()).getColor());

        row.setRowIndex(3);
        row.executePendingBindings();
        assertEquals(Arrays.asList("16", "1", "7", "15", "40", "1", "60", "16", "50", "2"), texts(row.getRoot()));
        assertEquals(R.drawable.shape_blue_ball_bg, art(row.redBallView.getBackground()));

        // Both entities are null here, so the binding must tolerate null entities. Row 4 is
        // expected to get the 0xFFFAFAFA background.
        row.setRowIndex(4);
        row.setSummaryEntity(null);
        row.setAllEntity(null);
        row.executePendingBindings();
        assertEquals(0xFFFAFAFA, ((ColorDrawable) row.missAvgView.getBackground()).getColor());
    }

    @Test
    public void trendHeadersShowThePeriodBesideTheHistoryLabel() {
        FragmentSsqTrendHistoryBinding history = FragmentSsqTrendHistoryBinding.inflate(inflater);
        history.setPeriod("近100期");
        history.executePendingBindings();
        // The period comes before the label. The two empty texts are further visible TextViews
        // that this binding leaves blank.
        assertEquals(Arrays.asList("近100期", "历史数据", "", ""), texts(history.getRoot()));

        TrendHistoryItemHeaderBinding header = TrendHistoryItemHeaderBinding.inflate(inflater);
        header.setText("红球");
        header.executePendingBindings();
        assertEquals(Arrays.asList("红球"), texts(header.getRoot()));
    }

    @Test
    public void basketballDetailRowsShowTheMatchAndThePlayersFigures() {
        MatchDetailBbHistoryFutureBinding future = MatchDetailBbHistoryFutureBinding.inflate(inflater);
        // separate is an integer, and it is expected to show as plain "3".
        future.setFutureMatch(json("{league:'NBA',matchTime:'05-03',guest:'勇士',home:'湖人',separate:3}",
                MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity.class));
        future.executePendingBindings();
        assertEquals(Arrays.asList("NBA", "05-03", "勇士", "湖人", "3"), texts(future.getRoot()));

        MatchDetailBbLivePlayerStatisticsBinding player = MatchDetailBbLivePlayerStatisticsBinding.inflate(inflater);
        // The playing time is expected to gain an apostrophe, "36'", and shooting to show as
        // hits-attempts, "11-20".
        player.setPlayerStat(json("{player:'詹姆斯',playTime:'36',shoot:'20',shootHit:'11',rebound:'8',helpAttack:'7',"
                + "foul:'2',score:'28'}", MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity.class));
        player.executePendingBindings();
        assertEquals(Arrays.asList("詹姆斯", "36'", "11-20", "8", "7", "2", "28"), texts(player.getRoot()));
    }

    @Test
    public void websiteRowsShowTheScoreAndMarkTheFirstTwo() {
        WebsitesBinding site = WebsitesBinding.inflate(inflater);
        // score.overall is a string, and "4.5" is expected to become the rating 4.5f.
        site.setNavigationInfo(json("{name:'竞彩网',introduction:'官方资讯',score:{overall:'4.5'}}", NavigationInfo.class));
        // Position 1 is expected to use the red button with White text. Position 2 switches to
        // website_white with the description colour.
        site.setPosition(1);
        site.executePendingBindings();
        assertEquals(Arrays.asList("竞彩网", "官方资讯", "访问"), texts(site.getRoot()));
        assertEquals(4.5f, site.ratingBar.getRating(), 0f);
        assertEquals(R.drawable.website_red, art(site.websiteView.getBackground()));
        assertEquals(inflater.getContext().getColor(R.color.White), site.websiteView.getCurrentTextColor());

        site.setPosition(2);
        site.executePendingBindings();
        assertEquals(R.drawable.website_white, art(site.websiteView.getBackground()));
        assertEquals(inflater.getContext().getColor(R.color.WebsitesDescription), site.websiteView.getCurrentTextColor());

        // With no score object, the rating is expected to fall back to 0.
        site.setNavigationInfo(json("{name:'体彩网',introduction:'暂无评分'}", NavigationInfo.class));
        site.executePendingBindings();
        assertEquals(0f, site.ratingBar.getRating(), 0f);
    }

    @Test
    public void thirdPartyLoginShowsEachBoundAccountAndBlankForOthers() {
        FragmentThirdPartyLoginBinding login = FragmentThirdPartyLoginBinding.inflate(inflater);
        // Only the WeChat and Weibo names are set, so the QQ name stays blank. All three icons are
        // still expected to use their _s drawables.
        login.setUserInfo(json("{third:{weixinName:'微信用户',weiboName:'微博用户'}}", UserInfo.class));
        login.executePendingBindings();
        assertEquals(Arrays.asList("", "微信用户", "", "", "", "微博用户"), texts(login.getRoot()));
        assertEquals(R.drawable.login_wx_s, art(login.wxItem.iconView.getDrawable()));
        assertEquals(R.drawable.login_qq_s, art(login.qqItem.iconView.getDrawable()));
        assertEquals(R.drawable.login_sina_s, art(login.sinaItem.iconView.getDrawable()));
    }

    @Test
    public void circleHomeHeaderShowsCountsOrDashesAndItsColours() {
        ActivityCircleNewHomePageBinding home = ActivityCircleNewHomePageBinding.inflate(inflater);
        // The badge has no binding field, so it is found by position, as the second child of the
        // avatar's parent.
        View badge = ((ViewGroup) home.avatarView.getParent()).getChildAt(1);
        // With no variables set, both counts show "--", the badge is INVISIBLE and the toolbar is
        // purpleBg2.
        home.executePendingBindings();
        assertEquals(Arrays.asList("--", "--"), texts(home.getRoot()));
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals(inflater.getContext().getColor(R.color.purpleBg2),
                ((ColorDrawable) home.toolbarLayout.getBackground()).getColor());

        // interestCount 0 shows "0", not "--", so the dashes come only from missing info. viewType
        // 1 and highlighted true are set together, and together they show the badge and turn the
        // toolbar red.
        home.setUserInfo(json("{fansCount:128,interestCount:0}", CircleHomeInfo.class));
        home.setViewType(1);
        home.setHighlighted(true);
        home.executePendingBindings();
        assertEquals(Arrays.asList("128", "0"), texts(home.getRoot()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(inflater.getContext().getColor(R.color.red),
                ((ColorDrawable) home.toolbarLayout.getBackground()).getColor());
    }
}
