/*
 * Connects a Baidu splash ad to the shared result listener, and all of its work starts in the
 * constructor. The constructor creates a p from the container's context, the container and this
 * object, while loadAd and destroy do nothing. Of the q callbacks, d reports onFailure, e reports
 * onSuccess and a stores a splash error type.
 */
package cn.pririrex.www.functions.splash;

import android.view.ViewGroup;

import cn.pririrex.www.greendao.helper.AdvertShowInfoHelper;

import com.baidu.mobads.p;
import com.baidu.mobads.q;

public class BaiduSplashAd extends SplashAdBase implements q {

    @Override
    public void c() {

    }

    @Override
    public void d() {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void a(String error) {
        // The error text is ignored, and the video type is stored under the splash key.
        AdvertShowInfoHelper.saveErrorType("error_advert_type_splash", SplashPresenter.AD_TYPE_VIDEO);
    }

    @Override
    public void e() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public BaiduSplashAd(ViewGroup container) {
        new p(container.getContext(), container, this, "YOUR_BAIDU_SPLASH_AD_ID", true);
    }

    @Override
    void loadAd() {

    }

    @Override
    void destroy() {

    }
}
