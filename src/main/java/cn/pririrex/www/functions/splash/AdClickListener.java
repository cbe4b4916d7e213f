/*
 * Forwards a tap on the splash ad image to the controller together with the ad it was built for,
 * so the controller reports the click for that ad. Instances come only from create, because the
 * constructor is private.
 */
package cn.pririrex.www.functions.splash;

import android.view.View;

import com.ak.android.engine.navsplash.NativeSplashAd;

final class AdClickListener implements View.OnClickListener {
    private final AdSplashController adController;
    private final NativeSplashAd nativeAd;

    private AdClickListener(AdSplashController controller, NativeSplashAd ad) {
        adController = controller;
        nativeAd = ad;
    }

    public static View.OnClickListener create(AdSplashController controller, NativeSplashAd ad) {
        return new AdClickListener(controller, ad);
    }

    @Override
    public void onClick(View v) {
        adController.handleAdClick(nativeAd, v);
    }
}
