/*
 * Fetches a GDT splash ad, shows it inside a supplied container and relays its events to the
 * shared listener. The constructor only stores the skip label, container and activity, and nothing
 * happens until loadAd builds a SplashAD with the skip label as its skip view and shows it in the
 * container. Each tick rewrites the label's countdown, and clicks and exposures are logged to
 * Umeng analytics.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import cn.pririrex.www.functions.advertisement.GdtAppIds;
import cn.pririrex.www.greendao.helper.AdvertShowInfoHelper;

public class GdtSplashAd extends SplashAdBase implements SplashADListener {

    public GdtSplashAd(TextView skipText, RelativeLayout container, Activity activity) {
        this.skipText = skipText;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onADDismissed() {
        // Dismissal is reported as onFailure, not as success.
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void onNoAD(AdError error) {
        // Only the skip error type is stored under the splash key, and the listener is not called
        // here.
        AdvertShowInfoHelper.saveErrorType("error_advert_type_splash", SplashPresenter.AD_TYPE_SKIP);
    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {
        MobclickAgent.onEvent(activity.getApplicationContext(), "splashClicked");
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Float division and then rounding give whole seconds: 4600 ms becomes 4.6, which rounds
        // to 5, so the label reads 点击跳过 5, where integer division would show 4.
        skipText.setText(String.format(skipTextFormat, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADExposure() {
        MobclickAgent.onEvent(activity.getApplicationContext(), "splashExposed");
    }

    @Override
    void loadAd() {
        SplashAD splashAD = new SplashAD(activity, skipText, GdtAppIds.GDT_APP_ID, "YOUR_GDT_SPLASH_POS_ID", this, 5000);
        splashAD.fetchAndShowIn(container);
    }

    @Override
    void destroy() {

    }
}
