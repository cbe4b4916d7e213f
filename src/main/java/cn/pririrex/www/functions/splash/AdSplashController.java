/*
 * Loads a native splash ad and shows it in the given image view. loadAd requests the ad with this
 * object as the loader listener. On success the controller registers as the ad's event listener,
 * loads the ad image into the view, reports the ad as shown for the container and routes taps
 * through handleAdClick. A load failure records the native type under the splash error key, and a
 * landing-page status of 1 or 2 reaches the listener as success or failure.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pririrex.www.greendao.helper.AdvertShowInfoHelper;

import com.ak.android.engine.navbase.NativeAdListener;
import com.ak.android.engine.navsplash.NativeSplashAd;
import com.ak.android.engine.navsplash.NativeSplashAdLoaderListener;
import com.ak.android.shell.AKAD;
import com.bumptech.glide.Glide;

public class AdSplashController extends SplashAdBase implements NativeAdListener, NativeSplashAdLoaderListener {
    private ImageView adImageView;

    public AdSplashController(ImageView imageView, RelativeLayout container, Activity host) {
        adImageView = imageView;
        this.container = container;
        activity = host;
    }

    @Override
    void loadAd() {
        AKAD.getNativeSplashAd(activity.getApplicationContext(), "YOUR_SPLASH_AD_SPACE_ID", 0, this);
    }

    private void bindAd(NativeSplashAd ad) {
        adImageView.setOnClickListener(AdClickListener.create(this, ad));
        Glide.with(activity)
                .load(ad.getContent().optString("contentimg", ""))
                .into(adImageView);
        ad.onAdShowed(container);
    }

    final void handleAdClick(NativeSplashAd ad, View view) {
        if (ad != null) {
            ad.onAdClick(activity, view);
        }
    }

    @Override
    public void onAdLoadSuccess(NativeSplashAd ad) {
        if (ad != null) {
            // The listener is registered before binding, so the show and click events of this ad
            // report back to this controller.
            ad.setAdListener(this);
            bindAd(ad);
        }
    }

    @Override
    public void onAdLoadFailed(final int errorCode, final String message) {
        // SplashPresenter passes the same key to AdHelper.matchId when it chooses an ad kind.
        AdvertShowInfoHelper.saveErrorType("error_advert_type_splash", SplashPresenter.AD_TYPE_NATIVE);
    }

    @Override
    public void onAlertChange(final int id) {

    }

    @Override
    public void onLandingPageChange(final int status) {
        // Any other status is ignored, as is a status that arrives while no listener is set.
        switch (status) {
            case 1:
                if (listener != null) {
                    listener.onSuccess();
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onFailure();
                }
                break;
        }
    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    void destroy() {

    }
}
