/*
 * Connects ad SDK placements to app views and reports their clicks and exposures to MobclickAgent.
 * Callers pass a position key, compared against the public static keys at the bottom, which
 * createGdtBanner and createBaiduBanner turn into slot ids and event names captured by their
 * listeners. loadAdvert instead asks the app's API for an image ad and shows it in an AQuery
 * layout. loadNativeAd hands one TT native ad to a NativeAdCallback, and the bindTt methods write
 * such ads into item views before registering them for clicks through the two private register
 * methods. matchId separately picks an ad type id from candidate and allowed lists.
 */
package cn.pririrex.www.functions.advertisement;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.listeners.OnAdReadyCallback;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.functions.splash.AdSdkInitializer;
import cn.pririrex.www.greendao.helper.AdvertShowInfoHelper;
import cn.pririrex.www.utils.AdAppClickListener;
import cn.pririrex.www.utils.ApiCallback;
import cn.pririrex.www.utils.AppUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.baidu.mobads.c_2;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AdHelper {

  /**
   * 按 candidates 的顺序选出第一个也在 allowed 中的 id（candidates 多于一个时跳过当前 id）；
   * 都没有时，当前 id 若在 allowed 中则返回它，否则返回 -1
   */
  public static int matchId(String targetId, int[] candidates, int[] allowed) {
    // errorType is the type stored for targetId; it is both the id skipped when there are several
    // candidates and the fallback result.
    int errorType = AdvertShowInfoHelper.getErrorType(targetId);
    int result = -1;
    // Null or empty candidates skip the search and go straight to the fallback below.
    if (candidates != null && candidates.length > 0) {
      for (int i = 0; i < candidates.length; i++) {
        // Example: stored error type 3, candidates {3, 7, 9} and allowed {9, 7} give 7, since 3 is skipped and
        // 7 comes before 9. With candidates {3} alone, 3 is not skipped and is returned if
        // allowed.
        if (candidates[i] == errorType && candidates.length > 1) {
          continue;
        }
        // allowed is iterated without a null check, so it must not be null; an empty allowed array
        // makes the result -1.
        for (int j : allowed) {
          if (candidates[i] == j) {
            result = candidates[i];
            break;
          }
        }
        // The first candidate found in allowed wins, so candidates sets the priority and the order
        // of allowed does not matter.
        if (result != -1) {
          break;
        }
      }
    }
    // Fallback example: with candidates {3, 7}, allowed {3} and error type 3, 3 is skipped and 7
    // is not allowed, so 3 is returned here; with allowed {5} the result stays -1.
    if (result == -1) {
      for (int allowedType : allowed) {
        if (errorType == allowedType) {
          result = errorType;
          break;
        }
      }
    }
    return result;
  }

  public static void loadAdvert(final AQuery aq, final String pos) {
    // Glide.with on the application context ties image requests to the application's lifetime
    // rather than to an Activity's, and the click listener gets the same context.
    final Context context = aq.getContext().getApplicationContext();

    // The request is queued asynchronously; the views below change only after a successful
    // response that has content.
    ApiClient.getInstance()
        .getApiService()
        .getAdvert(pos)
        .enqueue(new ApiCallback<AdvertInfo>() {
          // Network failures and error responses are both ignored, so adRoot keeps whatever
          // visibility it had.
          @Override
          public void onFailure(Call<AdvertInfo> call, Throwable t) {
          }

          @Override
          protected void responseFail(Response<AdvertInfo> response) {
          }

          @Override
          protected void onSuccess(Response<AdvertInfo> response) {
            super.onSuccess(response);
            // A null content leaves every view untouched; the body itself is read without a null
            // check.
            AdvertInfo.Content content = response.body().getContent();
            if (content != null) {
              aq
                  .id(R.id.advertisement)
                  .clicked(new AdAppClickListener(content.getApp(), context));

              // The root becomes visible only here, once content has arrived.
              aq.id(R.id.adRoot).visibility(View.VISIBLE);

              Glide.with(context)
                  .load(content.getImage())
                  .into(aq.id(R.id.advertisement).getImageView());
              // Closing only hides adRoot; a later successful loadAdvert on the same AQuery shows
              // it again.
              aq
                  .id(R.id.closeButton)
                  .clicked(v -> aq.id(R.id.adRoot).visibility(View.GONE));
            }
          }
        });
  }

  public static UnifiedBannerView createGdtBanner(Activity activity, String pos) {
    // With no callback, receiving an ad triggers nothing; exposure and click events are still
    // sent.
    return createGdtBanner(activity, pos, null);
  }

  /**
   * params holds the app id, placement id, click event and exposure event. An unrecognised pos
   * leaves the placement and both event names empty, and empty names are never sent to
   * MobclickAgent.
   */
  public static UnifiedBannerView createGdtBanner(Activity activity, String pos, OnAdReadyCallback callback) {
    String params[] = {"", "", "", ""};

    // The app id is the same for every pos; only the placement and the event names depend on it.
    params[0] = GdtAppIds.GDT_APP_ID;

    if (AdHelper.DIGIT_TREND_KEY.equals(pos)) {
      params[1] = GdtAppIds.GDT_CHART_ID;
      params[2] = "gdtLotteryOpenChartClicked";
      params[3] = "gdtLotteryOpenChartExposed";
    } else if (AdHelper.DIGIT_TAB_KEY.equals(pos)) {
      params[1] = GdtAppIds.GDT_TAB_ID;
      params[2] = "gdtLotteryTabBannerClicked";
      params[3] = "gdtLotteryTabBannerExposed";
    } else if (AdHelper.KJ_HISTORY_KEY.equals(pos)) {
      params[1] = GdtAppIds.GDT_HISTORY_ID;
      params[2] = "gdtLotteryOpenHistoryClicked";
      params[3] = "gdtLotteryOpenHistoryExposed";
    } else if (AdHelper.KJ_BANNER_KEY.equals(pos)) {
      params[1] = GdtAppIds.GDT_HISTORY_ID;
      params[2] = "gdtLotteryOpenHistoryClicked";
      params[3] = "gdtLotteryOpenHistoryExposed";
    }

    // The listener reads params when SDK events fire; callback is reached only through
    // onADReceive.
    return new UnifiedBannerView(activity, params[0], params[1], new UnifiedBannerADListener() {
      @Override
      public void onNoAD(AdError adError) {
      }

      @Override
      public void onADReceive() {
        if (callback != null) {
          callback.onAdReady();
        }
      }

      @Override
      public void onADExposure() {
        if (AppUtils.isNotEmpty(params[3])) {
          MobclickAgent.onEvent(activity.getApplicationContext(), params[3]);
        }
      }

      @Override
      public void onADClosed() {

      }

      @Override
      public void onADClicked() {
        if (AppUtils.isNotEmpty(params[2])) {
          MobclickAgent.onEvent(activity.getApplicationContext(), params[2]);
        }
      }

      @Override
      public void onADLeftApplication() {

      }

      @Override
      public void onADOpenOverlay() {

      }

      @Override
      public void onADCloseOverlay() {

      }
    });

  }

  /**
   * With a null callback the banner still reports its click and exposure events.
   */
  public static com.baidu.mobads.b_2 createBaiduBanner(final Activity context, String pos) {
    return createBaiduBanner(context, pos, null);
  }

  /**
   * params holds the slot id, then the event names read by b(JSONObject) and a(JSONObject). Only
   * the trend, tab and history keys are matched. Any other pos, KJ_BANNER_KEY included, leaves
   * all three empty and no event is sent.
   */
  public static com.baidu.mobads.b_2 createBaiduBanner(final Activity context, String pos, OnAdReadyCallback callback) {
    String params[] = {"", "", ""};
    // The keys call equals on pos, so a null pos matches nothing and leaves params empty.
    if (AdHelper.DIGIT_TREND_KEY.equals(pos)) {
      params[0] = BaiduSlotIds.CHART_SLOT_ID;
      params[1] = "baiduLotteryOpenChartClicked";
      params[2] = "baiduLotteryOpenChartExposed";
    } else if (AdHelper.DIGIT_TAB_KEY.equals(pos)) {
      params[0] = BaiduSlotIds.TAB_SLOT_ID;
      params[1] = "baiduLotteryTabBannerClicked";
      params[2] = "baiduLotteryTabBannerExposed";
    } else if (AdHelper.KJ_HISTORY_KEY.equals(pos)) {
      params[0] = BaiduSlotIds.HISTORY_SLOT_ID;
      params[1] = "baiduLotteryOpenHistoryClicked";
      params[2] = "baiduLotteryOpenHistoryExposed";
    }

    // The slot id passed here is empty for any unmatched pos.
    com.baidu.mobads.b_2 bannerView
        = new com.baidu.mobads.b_2(context, params[0]);

    // a(b_2) is the only listener method that reaches callback; the other a overloads and c do
    // nothing.
    bannerView.setListener(new c_2() {
      @Override
      public void a(com.baidu.mobads.b_2 view) {
        if (callback != null) {
          callback.onAdReady();
        }
      }

      @Override
      public void a(String s) {

      }

      @Override
      public void a() {

      }

      @Override
      public void b(JSONObject jsonObject) {
        if (AppUtils.isNotEmpty(params[1])) {
          MobclickAgent.onEvent(context.getApplicationContext(), params[1]);
        }
      }

      @Override
      public void c(JSONObject jsonObject) {

      }

      @Override
      public void a(JSONObject jsonObject) {
        if (AppUtils.isNotEmpty(params[2])) {
          MobclickAgent.onEvent(context.getApplicationContext(), params[2]);
        }
      }
    });

    return bannerView;
  }

  public static void loadNativeAd(Activity mActivity, String slotId, NativeAdCallback callback) {
    try {
      // Asks for a single native ad, with deep links allowed and an accepted image size of 600 by
      // 450.
      AdSlot adSlot = new AdSlot.Builder()
          .setCodeId(slotId)
          .setSupportDeepLink(true)
          .setImageAcceptedSize(600, 450)
          .setNativeAdType(1)
          .setAdCount(1)
          .build();
      // initAndGetManager is called on every load; createAdNative then ties the loader to
      // mActivity.
      TTAdManager adManager = AdSdkInitializer.initAndGetManager();
      TTAdNative adNative = adManager.createAdNative(mActivity);
      // onError does nothing, so callback is not called when loading fails.
      adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
        @Override
        public void onError(int code, String message) {

        }

        @Override
        public void onNativeAdLoad(List<TTNativeAd> list) {
          // Only the first ad in the list is passed on, matching the count of one requested above.
          if (list != null && list
              .get(0) != null) {
            TTNativeAd mTTAd = list.get(0);
            if (mTTAd != null) {
              if (callback != null) {
                callback.onNativeAdLoaded(mTTAd);
              }
            }
          }
        }
      });

    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Receives the first ad of a successful loadNativeAd; with a null callback the ad is dropped.
   */
  public interface NativeAdCallback {
    void onNativeAdLoaded(TTNativeAd nativeAd);
  }

  /**
   * ids[0] names the click event and ids[1] the show event, so ids needs at least two entries; a
   * null ad leaves itemView unchanged.
   */
  public static void bindTtNativeAd(Context context, View itemView, TTNativeAd mTTAd, String ids[]) {
    if (mTTAd != null) {
      int interactionType = mTTAd.getInteractionType();
      ((TextView) itemView.findViewById(R.id.titleTv)).setText(mTTAd.getDescription());
      // Interaction type 4 gets the download tag and icon, 5 the phone tag and icon, and any other
      // type the plain ad tag and the detail icon.
      String tagStr = interactionType == 4 ? "下载广告" : interactionType == 5 ? "电话广告" : "广告";
      ((TextView) itemView.findViewById(R.id.tagTv)).setText(tagStr);
      int creativeId = interactionType == 4 ? R.drawable.tt_coin_download : interactionType == 5 ? R.drawable.tt_coin_call : R.drawable.tt_coin_detail;
      ((ImageView) itemView.findViewById(R.id.creativeIv)).setImageResource(creativeId);
      ((TextView) itemView.findViewById(R.id.descTv)).setText(mTTAd.getTitle());
      ((ImageView) itemView.findViewById(R.id.iconIv)).setImageResource(R.drawable.coin_app_tt_logo);
      // Only the first image is shown; a null or empty image list leaves img null.
      TTImage img = null;
      if (mTTAd.getImageList() != null && mTTAd.getImageList().size() > 0) {
        img = mTTAd
            .getImageList()
            .get(0);
      }
      // A null or invalid image passes an empty string instead of a URL, and the transparent
      // placeholder fills the view meanwhile.
      Glide.with(itemView.getContext())
          .load(img == null || !img.isValid() ? "" : img.getImageUrl())
          .placeholder(R.color.alpha)
          .centerCrop()
          .dontAnimate()
          .into((ImageView) itemView.findViewById(R.id.advertIv));
      // Registration comes last, after every view in itemView has been filled.
      registerNativeAdInteraction(context, itemView, mTTAd, ids);
    }
  }

  /**
   * Works like bindTtNativeAd, but pos is the only event name, no show event is sent, and the news
   * placeholder is used.
   */
  public static void bindTtFeedAd(Context context, RecyclerView.ViewHolder holder, TTFeedAd mTTAd, String pos) {
    if (mTTAd != null) {
      int interactionType = mTTAd.getInteractionType();
      ((TextView) holder.itemView.findViewById(R.id.titleTv)).setText(mTTAd.getDescription());
      String tagStr = mTTAd.getInteractionType() == 4 ? "下载广告" : mTTAd.getInteractionType() == 5 ? "电话广告" : "广告";
      ((TextView) holder.itemView.findViewById(R.id.tagTv)).setText(tagStr);
      ((TextView) holder.itemView.findViewById(R.id.descTv)).setText(mTTAd.getTitle());
      ((ImageView) holder.itemView.findViewById(R.id.iconIv)).setImageResource(R.drawable.coin_app_tt_logo);
      int creativeId = interactionType == 4 ? R.drawable.tt_coin_download : interactionType == 5 ? R.drawable.tt_coin_call : R.drawable.tt_coin_detail;
      ((ImageView) holder.itemView.findViewById(R.id.creativeIv)).setImageResource(creativeId);
      TTImage img = null;
      if (mTTAd.getImageList() != null && mTTAd.getImageList().size() > 0) {
        img = mTTAd
            .getImageList()
            .get(0);
      }
      Glide.with(holder.itemView.getContext())
          .load(img == null || !img.isValid() ? "" : img.getImageUrl())
          .placeholder(R.drawable.news_image_place_holder)
          .centerCrop()
          .dontAnimate()
          .into((ImageView) holder.itemView.findViewById(R.id.advertIv));
      // pos goes on to registerFeedAdInteraction as the event name for both kinds of click.
      registerFeedAdInteraction(context, holder, mTTAd, pos);
    }
  }

  /**
   * Fills up to three image views instead of one large image; text, tag and icons are bound as in
   * bindTtFeedAd.
   */
  public static void bindTtFeedAdWithImages(Context context, RecyclerView.ViewHolder holder, TTFeedAd mTTAd, String pos) {
    if (mTTAd != null) {
      int interactionType = mTTAd.getInteractionType();
      ((TextView) holder.itemView.findViewById(R.id.titleTv)).setText(mTTAd.getDescription());
      String tagStr = mTTAd.getInteractionType() == 4 ? "下载广告" : mTTAd.getInteractionType() == 5 ? "电话广告" : "广告";
      ((TextView) holder.itemView.findViewById(R.id.tagTv)).setText(tagStr);
      ((TextView) holder.itemView.findViewById(R.id.descTv)).setText(mTTAd.getTitle());
      ((ImageView) holder.itemView.findViewById(R.id.iconIv)).setImageResource(R.drawable.coin_app_tt_logo);
      int creativeId = interactionType == 4 ? R.drawable.tt_coin_download : interactionType == 5 ? R.drawable.tt_coin_call : R.drawable.tt_coin_detail;
      ((ImageView) holder.itemView.findViewById(R.id.creativeIv)).setImageResource(creativeId);
      // An empty list loads nothing and leaves the three image views as they were.
      if (mTTAd.getImageList() != null) {
        for (int i = 0; i < mTTAd
            .getImageList()
            .size(); i++) {
          TTImage img = mTTAd
              .getImageList()
              .get(i);
          // Index 2 and above all map to image3; with four images, index 3 is loaded into image3
          // after index 2, and Glide replaces the earlier request on that view, so the fourth
          // image is the one shown.
          int imageId = i == 0 ? R.id.image1 : (i == 1 ? R.id.image2 : R.id.image3);
          Glide.with(holder.itemView.getContext())
              .load(img == null || !img.isValid() ? "" : img.getImageUrl())
              .placeholder(R.drawable.news_image_place_holder)
              .centerCrop()
              .into((ImageView) holder.itemView.findViewById(imageId));
        }
      }
      registerFeedAdInteraction(context, holder, mTTAd, pos);
    }
  }

  /**
   * itemView must be a ViewGroup, since it is cast for registration, and must contain itemAdPnl.
   */
  private static void registerFeedAdInteraction(Context context, RecyclerView.ViewHolder holder, TTFeedAd mTTAd, final String pos) {
    ViewGroup adPnl = holder.itemView.findViewById(R.id.itemAdPnl);

    List<View> clickList = new ArrayList<>();
    // adPnl is in both lists, and both click callbacks below send the same pos event.
    clickList.add(adPnl);

    List<View> creativeList = new ArrayList<>();
    creativeList.add(adPnl);

    mTTAd.registerViewForInteraction((ViewGroup) holder.itemView, clickList, creativeList, new TTNativeAd.AdInteractionListener() {
      @Override
      public void onAdClicked(View view, TTNativeAd ad) {
        if (ad != null) {
          MobclickAgent.onEvent(view.getContext(), pos);
        }
      }

      @Override
      public void onAdCreativeClick(View view, TTNativeAd ad) {
        if (ad != null) {
          MobclickAgent.onEvent(view.getContext(), pos);
        }
      }

      @Override
      public void onAdShow(TTNativeAd ad) {
      }
    });
    // Only download ads, type 4, are given an Activity for the download flow, and only when
    // context is one; any other context skips this.
    switch (mTTAd.getInteractionType()) {
      case 4:
        if (context instanceof Activity) {
          mTTAd.setActivityForDownloadApp((Activity) context);
        }
        break;
    }
  }

  /**
   * ids[0] is sent on both kinds of click and ids[1] on each show.
   */
  private static void registerNativeAdInteraction(Context context, View itemView, TTNativeAd mTTAd, final String[] ids) {
    ViewGroup adPnl = itemView.findViewById(R.id.itemAdPnl);

    List<View> clickList = new ArrayList<>();
    clickList.add(adPnl);

    List<View> creativeList = new ArrayList<>();
    View creativeIv = itemView.findViewById(R.id.creativeIv);
    // creativeIv is optional; the whole itemView is always added as a creative view as well.
    if (creativeIv != null) {
      creativeList.add(creativeIv);
    }
    creativeList.add(itemView);

    mTTAd.registerViewForInteraction((ViewGroup) itemView, clickList, creativeList, new TTNativeAd.AdInteractionListener() {
      @Override
      public void onAdClicked(View view, TTNativeAd ad) {
        if (ad != null) {
          MobclickAgent.onEvent(view.getContext(), ids[0]);
        }
      }

      @Override
      public void onAdCreativeClick(View view, TTNativeAd ad) {
        if (ad != null) {
          MobclickAgent.onEvent(view.getContext(), ids[0]);
        }
      }

      @Override
      public void onAdShow(TTNativeAd ad) {
        if (ad != null) {
          // Only the show event is guarded: an exception while sending it is printed instead of
          // thrown, while the click handlers have no such guard.
          try {
            MobclickAgent.onEvent(context.getApplicationContext(), ids[1]);
          } catch (Exception e) {
            e.printStackTrace();
          }

        }
      }
    });
    // As in registerFeedAdInteraction, only type 4 with an Activity context gets an Activity for
    // downloads.
    switch (mTTAd.getInteractionType()) {
      case 4:
        if (context instanceof Activity) {
          mTTAd.setActivityForDownloadApp((Activity) context);
        }
        break;
    }
  }

  /**
   * These keys are public and not final; both banner factories compare pos to their current values
   * with equals, so reassigning one changes which pos is matched.
   */
  public static String KJ_HISTORY_KEY = "sdk-kj-history-v2";

  public static String DIGIT_TREND_KEY = "sdk-digit-trend-v2";

  public static String KJ_BANNER_KEY = "sdk-kj-banner-v2";
  public static String DIGIT_TAB_KEY = "sdk-digit-tab";
}
