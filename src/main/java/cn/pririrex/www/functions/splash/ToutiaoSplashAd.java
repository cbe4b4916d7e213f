/*
 * Loads a Bytedance splash ad and puts its view into a supplied container. The constructor stores
 * the container and activity, gets a native loader from AdSdkInitializer (which initializes the
 * SDK if needed), and starts loadAd straight away. When an ad arrives, its view replaces the
 * container's children and an interaction listener is attached. That listener reports a click as
 * onSuccess and reports a skip or a time-over as onFailure, logging clicks and shows to Umeng.
 * Load errors and timeouts only store an error type.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.pririrex.www.greendao.helper.AdvertShowInfoHelper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.umeng.analytics.MobclickAgent;

public class ToutiaoSplashAd extends SplashAdBase {

    private TTAdNative adNative;

    public ToutiaoSplashAd(RelativeLayout container, Activity activity) {
        // Any exception during setup, including SDK initialization, is printed and swallowed, so
        // no load request is made in that case.
        try {
            this.container = container;
            this.activity = activity;
            adNative = AdSdkInitializer.initAndGetManager().createAdNative(activity);
            // Loading starts inside the constructor, before any setListener call is possible. The
            // listener is read only when a callback fires, so results reach whatever listener is
            // set by then.
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    void loadAd() {
        // Asks for a 1080 by 1920 image size and allows deep links.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Error and timeout both store the OTHER error type, and neither calls the
                // listener.
                AdvertShowInfoHelper.saveErrorType("error_advert_type_splash", SplashPresenter.AD_TYPE_OTHER);
                Log.e("iws", "ttAdError:" + message);
            }

            @Override
            public void onTimeout() {
                AdvertShowInfoHelper.saveErrorType("error_advert_type_splash", SplashPresenter.AD_TYPE_OTHER);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad or a missing container ends here, with nothing shown and no listener
                // call.
                if (ad == null || container == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The container is cleared first, so the splash view becomes its only child.
                container.removeAllViews();
                //把SplashView 添加到ViewGroup中
                container.addView(view);
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // The _5 suffix keeps these event names distinct from GdtSplashAd's, so
                        // the two sources are counted apart.
                        MobclickAgent.onEvent(activity.getApplicationContext(), "splashClicked_5");
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        MobclickAgent.onEvent(activity.getApplicationContext(), "splashExposed_5");
                    }

                    // Skip and time-over both end the splash through the same onFailure call.
                    @Override
                    public void onAdSkip() {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
            }
        }, 2000);
    }

    @Override
    void destroy() {

    }
}
