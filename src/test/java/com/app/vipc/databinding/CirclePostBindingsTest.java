/*
 * Robolectric tests for the circle screens' data bindings: the footer, the header, comments,
 * football and basketball bet rows, adverts and match recommendations. Each test inflates one
 * binding class with the themed inflater, sets entities parsed from lenient JSON, forces the
 * bindings with executePendingBindings, and then checks the visible TextView texts in layout
 * order, drawable resource ids, tags and view states. Most tests bind a second or third entity
 * into the same binding, so the expected values also show that a rebind clears what the earlier
 * entity set.
 */
package com.app.vipc.databinding;

import static com.app.vipc.databinding.Bound.art;
import static com.app.vipc.databinding.Bound.json;
import static com.app.vipc.databinding.Bound.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleMatchRecInfo;
import cn.pririrex.www.entities.CirclePostItemCommentInfo;

import com.app.vipc.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CirclePostBindingsTest {

    /**
     * A new inflater is built in setUp before each test, so no test reuses another test's views.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The themed context is needed because the design widgets in these layouts do not inflate
        // without the app theme.
        inflater = Bound.inflater();
    }

    @Test
    public void footerShowsCountsAndTheViewersMark() {
        CirclePlanFooterBinding footer = CirclePlanFooterBinding.inflate(inflater);
        // The JSON keys are unquoted and the strings use single quotes, which Gson's lenient
        // parsing accepts. Here myWonder 1 is expected to draw the like button as like_already and
        // leave dislike plain.
        footer.setPost(json("{postTime:'10:05',wonderful:12,unWonderful:3,commentCount:5,myWonder:1}", CircleBasePostItemInfo.class));
        footer.setVisible(true);
        // A setter only requests a rebind, which is posted to the main looper, so without this
        // call the assertions would see views that are not yet bound.
        footer.executePendingBindings();
        // texts skips views that are not VISIBLE, so this list also proves that no other TextView
        // is showing: post time, wonderful 12, unWonderful 3 and commentCount 5.
        assertEquals(Arrays.asList("10:05", "12", "3", "5"), texts(footer.getRoot()));
        assertEquals(R.drawable.like_already, art(footer.likeButton.getDrawable()));
        assertEquals(R.drawable.dislike, art(footer.dislikeButton.getDrawable()));

        // The counts are omitted here, and myWonder -1 flips the marks to a plain like and
        // dislike_already. With type 1 and visible false, the test expects the dislike layout and
        // the post time to be GONE.
        footer.setPost(json("{postTime:'10:05',myWonder:-1,type:1}", CircleBasePostItemInfo.class));
        footer.setVisible(false);
        footer.executePendingBindings();
        assertEquals(R.drawable.like, art(footer.likeButton.getDrawable()));
        assertEquals(R.drawable.dislike_already, art(footer.dislikeButton.getDrawable()));
        assertEquals(View.GONE, footer.dislikeLayout.getVisibility());
        assertEquals(View.GONE, footer.postTime.getVisibility());
        // assertSame requires the bound post object itself as the tag, not an equal copy.
        assertSame(footer.getPost(), footer.likeLayout.getTag());
    }

    @Test
    public void headerShowsTheAuthorWithRoleTitleTagAndRankBadge() {
        CirclePlanHeaderBinding header = CirclePlanHeaderBinding.inflate(inflater);
        // Both expert and admin are true, yet the role text expected below is only " 特约专家", with
        // its leading space. The combo goes into the title tag on win_count_tag, and ranking 1
        // gives the gold badge.
        header.setItem(json("{nickname:'老王',postTime:'1小时前',content:'周三稳胆',"
                + "userTitle:{expert:true,admin:true,combo:'5连红',title:{ranking:1}}}", CircleBasePostItemInfo.class));
        header.setVisible(true);
        header.executePendingBindings();
        assertEquals(Arrays.asList("老王", "5连红", " 特约专家", "1小时前", "周三稳胆"), texts(header.getRoot()));
        assertEquals(R.drawable.win_count_tag, art(header.titleTag.getBackground()));
        assertEquals(R.drawable.gold, art(header.rankBadge.getDrawable()));

        // With no combo, the bluemaster text fills the tag on bluemaster_bg. admin alone gives "
        // 管理员", and ranking 2 gives silver.
        header.setItem(json("{userTitle:{admin:true,bluemaster:'蓝V',title:{ranking:2}}}", CircleBasePostItemInfo.class));
        header.executePendingBindings();
        assertEquals("蓝V", header.titleTag.getText().toString());
        assertEquals(R.drawable.bluemaster_bg, art(header.titleTag.getBackground()));
        assertEquals(" 管理员", header.roleText.getText().toString());
        assertEquals(R.drawable.silver, art(header.rankBadge.getDrawable()));

        // With no title fields, the tag is INVISIBLE rather than GONE, so it keeps its space, and
        // the role text is empty. Ranking 3 gives bronze.
        header.setItem(json("{userTitle:{title:{ranking:3}}}", CircleBasePostItemInfo.class));
        header.executePendingBindings();
        assertEquals(R.drawable.bronze, art(header.rankBadge.getDrawable()));
        assertEquals(View.INVISIBLE, header.titleTag.getVisibility());
        assertEquals("", header.roleText.getText().toString());

        // Rankings just outside 1 to 3, here 0 and 4, both hide the badge with INVISIBLE.
        for (int ranking : new int[]{0, 4}) {
            header.setItem(json("{userTitle:{title:{ranking:" + ranking + "}}}", CircleBasePostItemInfo.class));
            header.executePendingBindings();
            assertEquals(View.INVISIBLE, header.rankBadge.getVisibility());
        }
        header.setVisible(false);
        header.executePendingBindings();
        assertEquals(View.GONE, header.getRoot().getVisibility());
    }

    @Test
    public void commentShowsItsFirstReplyOnlyWhenItHasReplies() {
        CirclePostCommentItemBinding item = CirclePostCommentItemBinding.inflate(inflater);
        // There are two replies, but only the first is expected to show, with its nickname
        // prefixed by "回复:".
        item.setComment(json("{nickname:'阿明',content:'看好主队',postTime:'刚刚',userTitle:{admin:true},"
                + "replies:[{nickname:'小李',content:'同意'},{nickname:'小张',content:'不同意'}]}", CirclePostItemCommentInfo.class));
        item.executePendingBindings();
        assertEquals(Arrays.asList("阿明", " 管理员", "看好主队", "刚刚", "回复:小李", "同意"), texts(item.getRoot()));
        assertSame(item.getComment(), item.itemRoot.getTag());

        // With no replies field, the reply texts drop out of texts, so their views are no longer
        // VISIBLE.
        item.setComment(json("{nickname:'阿明',content:'再看看',postTime:'昨天',userTitle:{expert:true,admin:true}}",
                CirclePostItemCommentInfo.class));
        item.executePendingBindings();
        assertEquals(Arrays.asList("阿明", " 特约专家", "再看看", "昨天"), texts(item.getRoot()));

        // An empty replies list is expected to behave the same as a missing one.
        item.setComment(json("{nickname:'阿明',content:'再看看',postTime:'昨天',userTitle:{expert:true},replies:[]}",
                CirclePostItemCommentInfo.class));
        item.executePendingBindings();
        assertEquals(Arrays.asList("阿明", " 特约专家", "再看看", "昨天"), texts(item.getRoot()));
    }

    @Test
    public void footballBetRowShowsOddsPicksAndResult() {
        JczqBetDisplayBinding row = JczqBetDisplayBinding.inflate(inflater);
        // concede -1.5 is expected to show as "(-1)", only its integer part, and the goals show as
        // "2:1". The three odds of each play are labelled 胜, 平 and 负 in that order.
        row.setGames(json("{league:'英超',displayIssue:'周三001',displayMatchTime:'05-01 19:30',homeTeam:'阿森纳',"
                + "guestTeam:'切尔西',concede:-1.5,homeGoal:2,guestGoal:1,spfOdds:[1.5,3.2,5.0],rqspfOdds:[2.9,3.3,2.1],"
                + "spf:['3'],rqspf:['1','0'],bonus:{spf:'3',rqspf:'1'}}", CircleBasePostItemInfo.Games.class));
        // By these assertions, "selected" follows the options listed in spf and rqspf, and
        // "activated" follows bonus. spf '3' marks the win cell, rqspf '0' marks the lose cell,
        // and bonus rqspf '1' activates the draw cell.
        row.setPick("3");
        row.executePendingBindings();
        assertEquals(Arrays.asList("英超\n周三001\n05-01 19:30", "阿森纳(-1)", "2:1", "切尔西",
                "胜1.5", "平3.2", "负5.0", "胜2.9", "平3.3", "负2.1"), texts(row.getRoot()));
        assertTrue(row.spfWinOdds.isSelected() && row.spfWinOdds.isActivated());
        assertFalse(row.spfDrawOdds.isSelected() || row.spfDrawOdds.isActivated());
        assertTrue(row.rqspfLoseOdds.isSelected() && !row.rqspfLoseOdds.isActivated());
        assertTrue(row.rqspfDrawOdds.isActivated());

        // A null pick is expected to clear the selection but keep the activated result, and to
        // show "VS" in place of the score.
        row.setPick(null);
        row.executePendingBindings();
        assertEquals("VS", row.goalScoreText.getText().toString());
        assertFalse(row.spfWinOdds.isSelected());
        assertTrue(row.spfWinOdds.isActivated());
    }

    @Test
    public void basketballRowShowsHandicapTotalsAndGuestScoreFirst() {
        JclqBetDisplayBinding row = JclqBetDisplayBinding.inflate(inflater);
        // The guest comes first and the score reads guest:home, "101:99". Unlike football, the
        // home concede keeps its decimal, "(-5.5)". rfsfOdds has one element, so the second cell
        // is expected to read "胜null". dxfBase is appended to both totals cells.
        row.setGames(json("{league:'NBA',displayIssue:'周四301',displayMatchTime:'05-02 08:00',homeTeam:'湖人',guestTeam:'勇士',"
                + "concede:-5.5,homeScore:99,guestScore:101,sfOdds:[1.8,1.9],rfsfOdds:[1.7],dxfOdds:[1.75,1.85],dxfBase:210.5,"
                + "sf:['1'],dxf:['2'],bonus:{sf:'2',dxf:'2'}}", CircleBasePostItemInfo.Games.class));
        row.setPick("1");
        row.executePendingBindings();
        assertEquals(Arrays.asList("NBA\n周四301\n05-02 08:00", "勇士", "101:99", "湖人(-5.5)", "负1.8", "胜1.9",
                "负1.7", "胜null", "大1.75\n总分210.5", "小1.85\n总分210.5"), texts(row.getRoot()));
        // Here sf '1' selects the win cell and bonus sf '2' activates the lose cell. dxf '2' with
        // bonus '2' both selects and activates the under cell.
        assertTrue(row.sfWinOdds.isSelected() && !row.sfWinOdds.isActivated());
        assertTrue(row.sfLoseOdds.isActivated());
        assertTrue(row.dxfUnderText.isSelected() && row.dxfUnderText.isActivated());
        // No rfsf list is given, so neither handicap cell is selected.
        assertFalse(row.rfsfWinOdds.isSelected() || row.rfsfLoseOdds.isSelected());
    }

    @Test
    public void advertItemShowsItsTextAndHandsTheAdvertToItsHeader() {
        CircleAdvertItemLayoutBinding item = CircleAdvertItemLayoutBinding.inflate(inflater);
        AdvertInfo advert = json("{content:{text:'新人专享',nickname:'唯彩官方',postTime:'刚刚'}}", AdvertInfo.class);
        item.setAdvert(advert);
        item.executePendingBindings();
        // The header takes the advert's nickname and time, and the item shows the content text
        // after them.
        assertEquals(Arrays.asList("唯彩官方", "刚刚", "新人专享"), texts(item.getRoot()));
        assertSame(advert, item.rootLayout.getTag());

        // An empty advert is expected to leave all three TextViews visible with empty text, not
        // "null".
        item.setAdvert(json("{}", AdvertInfo.class));
        item.executePendingBindings();
        assertEquals(Arrays.asList("", "", ""), texts(item.getRoot()));
    }

    @Test
    public void matchRecommendShowsTheOddsSharesOfThePositionsPlay() {
        CircleMatchRecommendBinding match = CircleMatchRecommendBinding.inflate(inflater);
        // bfColor -65536 is the ARGB int 0xFFFF0000, which is the score colour checked below.
        // matchTime is shortened to "05-01 19:30" and joined with displayTime and the league.
        match.setMatchInfo(json("{league:'英超',displayTime:'周三001',matchTime:'2024-05-01 19:30:00',state:'完',started:true,"
                + "home:'阿森纳',homeRank:'[1]',guest:'切尔西',guestRank:'[4]',homeScore:2,guestScore:1,bfColor:-65536,letGoal:-1,"
                + "betInfo:{spf:{win:0.5,draw:0.3,lose:0.2},rqspf:{win:0.25,draw:0.25},spfCount:12,rqspfCount:8}}",
                CircleMatchRecInfo.class));
        // Position 0 reads the spf shares: 0.5, 0.3 and 0.2 become 50%, 30% and 20%, with spfCount
        // 12.
        match.setPosition(0);
        match.executePendingBindings();
        // Four visible TextViews sit between the guest rank and the count, and all of them are
        // expected to be empty.
        assertEquals(Arrays.asList("周三001 英超 05-01 19:30", "[1]", "阿森纳", "(-1)", "2 : 1", "完", "切尔西", "[4]",
                "", "", "", "", "12人推荐", "胜50%", "平30%", "负20%"), texts(match.getRoot()));
        assertEquals(0xFF8AD071, match.letGoalView.getCurrentTextColor());
        assertEquals(0xFFFF0000, match.scoreView.getCurrentTextColor());

        // Position 1 switches to rqspf. Its missing lose share shows as 0%, and the count becomes
        // rqspfCount 8. subList(12, 16) picks the same four slots as above.
        match.setPosition(1);
        match.executePendingBindings();
        assertEquals(Arrays.asList("8人推荐", "胜25%", "平25%", "负0%"), texts(match.getRoot()).subList(12, 16));

        // A positive letGoal gets a "+" and a different colour. At position 2, with no score data,
        // the score is INVISIBLE and the recommend count is GONE.
        match.setMatchInfo(json("{letGoal:1}", CircleMatchRecInfo.class));
        match.setPosition(2);
        match.executePendingBindings();
        assertEquals("(+1)", match.letGoalView.getText().toString());
        assertEquals(0xFFFF7A7A, match.letGoalView.getCurrentTextColor());
        assertEquals(View.INVISIBLE, match.scoreView.getVisibility());
        assertEquals(View.GONE, match.recommendCountView.getVisibility());
    }
}
