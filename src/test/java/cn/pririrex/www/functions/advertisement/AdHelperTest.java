/*
 * Checks AdHelper under Robolectric: which id matchId picks, how the lobby's floating advert
 * shows, opens and closes, which analytics events the GDT and Baidu banner listeners send for each
 * key, and how TT native and feed ads are bound into item_native_ad views. The fake TT ad records
 * what AdHelper registers so the tests can assert on views and listeners. The MobclickAgent events
 * recorded in order are cleared before each test.
 */
package cn.pririrex.www.functions.advertisement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.greendao.helper.AdvertShowInfoHelper;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.app.vipc.Robo;
import com.app.vipc.server.StandInServer;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MobclickAgent.clearEvents();
    }

    @Test
    public void matchIdTakesCandidateOrderAndSkipsTheStoredIdOnlyAmongSeveral() {
        // With 3 stored for key k, the expected picks are 7 from {3, 7, 9} against {9, 7}, 3 when
        // 3 is the single candidate, 3 from an empty candidate array against {2, 3}, and -1 for
        // null candidates.
        AdvertShowInfoHelper.saveErrorType("k", 3);
        assertEquals(7, AdHelper.matchId("k", new int[]{3, 7, 9}, new int[]{9, 7}));
        assertEquals(3, AdHelper.matchId("k", new int[]{3}, new int[]{3, 4}));
        assertEquals(3, AdHelper.matchId("k", new int[]{}, new int[]{2, 3}));
        assertEquals(-1, AdHelper.matchId("k", null, new int[]{2}));
    }

    @Test
    public void theLobbysAdvertShowsInAdRootATapOpensItsLinkCloseHidesItAndNoAdvertLeavesItHidden() {
        StandInServer server = Robo.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View adRoot = main.findViewById(R.id.adRoot);
        ImageView image = main.findViewById(R.id.advertisement);
        // The advert counts as shown only once adRoot is visible and the image holds a drawable.
        Robo.await(() -> adRoot.getVisibility() == View.VISIBLE && image.getDrawable() != null);
        assertTrue(server.requests().contains("GET /api/advert?pos=home-kj-float"));
        // A tap on the image must start an activity whose data is the advert's link.
        image.performClick();
        assertEquals("https://example.invalid/promo",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        main.findViewById(R.id.closeButton).performClick();
        assertEquals(View.GONE, adRoot.getVisibility());

        // A position with no advert: once the server has received its request and the pending work
        // has settled, adRoot must still be hidden.
        AdHelper.loadAdvert(new AQuery(main), "nowhere");
        Robo.await(() -> server.requests().contains("GET /api/advert?pos=nowhere"));
        Robo.settle();
        assertEquals(View.GONE, adRoot.getVisibility());
    }

    @Test
    public void bannersSendTheEventsOfTheKeysTheyKnowAndNoneForOthers() {
        // Six banners, four events. A GDT banner on a key outside the named constants sends none,
        // and so does the Baidu banner on KJ_BANNER_KEY; the others send theirs in call order.
        AdHelper.createGdtBanner(activity, AdHelper.DIGIT_TAB_KEY).getListener().onADExposure();
        AdHelper.createGdtBanner(activity, AdHelper.KJ_BANNER_KEY).getListener().onADClicked();
        AdHelper.createGdtBanner(activity, "home-kj-float").getListener().onADClicked();
        AdHelper.createBaiduBanner(activity, AdHelper.KJ_HISTORY_KEY).getListener().b(new JSONObject());
        AdHelper.createBaiduBanner(activity, AdHelper.DIGIT_TREND_KEY).getListener().a(new JSONObject());
        AdHelper.createBaiduBanner(activity, AdHelper.KJ_BANNER_KEY).getListener().b(new JSONObject());
        assertEquals(Arrays.asList("gdtLotteryTabBannerExposed", "gdtLotteryOpenHistoryClicked",
                "baiduLotteryOpenHistoryClicked", "baiduLotteryOpenChartExposed"), MobclickAgent.getEvents());
    }

    @Test
    public void nativeAdIsBoundIntoTheItemViewAndReportsItsEvents() {
        View item = activity.getLayoutInflater().inflate(R.layout.item_native_ad, null);
        FakeNativeAd ad = new FakeNativeAd();
        // The first name is sent on onAdClicked and the second on onAdShow, as the final assertion
        // checks.
        AdHelper.bindTtNativeAd(activity, item, ad, new String[]{"adClicked", "adShown"});

        // The item's title view shows the ad's description and its description view shows the ad's
        // title; the tag shows 下载广告 for the fake's interaction type.
        assertEquals("description", ((TextView) item.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("下载广告", ((TextView) item.findViewById(R.id.tagTv)).getText().toString());
        assertEquals("title", ((TextView) item.findViewById(R.id.descTv)).getText().toString());
        // Registration must use the item as container and itemAdPnl as the only click view,
        // include creativeIv among the creative views, and hand the activity over for downloads.
        assertSame(item, ad.container);
        assertEquals(Collections.singletonList(item.findViewById(R.id.itemAdPnl)), ad.clickViews);
        assertTrue(ad.creativeViews.contains(item.findViewById(R.id.creativeIv)));
        assertSame(activity, ad.downloadActivity);

        ad.listener.onAdClicked(item, ad);
        ad.listener.onAdShow(ad);
        assertEquals(Arrays.asList("adClicked", "adShown"), MobclickAgent.getEvents());
    }

    @Test
    public void feedAdsAreBoundIntoTheHolderAndReportTheirPosition() {
        View item = activity.getLayoutInflater().inflate(R.layout.item_native_ad, null);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {
        };
        FakeNativeAd ad = new FakeNativeAd();
        AdHelper.bindTtFeedAdWithImages(activity, holder, ad, "feedAd");

        // For a feed ad, itemAdPnl is the only creative view, and the two callbacks below yield a
        // single feedAd event between them.
        assertEquals("下载广告", ((TextView) item.findViewById(R.id.tagTv)).getText().toString());
        assertEquals(Collections.singletonList(item.findViewById(R.id.itemAdPnl)), ad.creativeViews);
        ad.listener.onAdCreativeClick(item, ad);
        ad.listener.onAdShow(ad);
        assertEquals(Collections.singletonList("feedAd"), MobclickAgent.getEvents());
    }

    /**
     * Records what registerViewForInteraction and setActivityForDownloadApp receive, for the
     * assertions. getImageList returns null, so both binds must cope with an ad that has no
     * images.
     */
    private static class FakeNativeAd implements TTFeedAd {
        ViewGroup container;
        List<View> clickViews;
        List<View> creativeViews;
        AdInteractionListener listener;
        Activity downloadActivity;

        @Override
        public int getInteractionType() {
            return 4;
        }

        @Override
        public String getTitle() {
            return "title";
        }

        @Override
        public String getDescription() {
            return "description";
        }

        @Override
        public List<TTImage> getImageList() {
            return null;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                List<View> creativeViews, AdInteractionListener listener) {
            this.container = container;
            this.clickViews = clickViews;
            this.creativeViews = creativeViews;
            this.listener = listener;
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
            downloadActivity = activity;
        }
    }
}
