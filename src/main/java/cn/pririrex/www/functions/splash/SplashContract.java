/*
 * Defines the contract between the splash screen and its presenter. The View has one show method
 * for each ad kind the presenter can pick, and the Presenter receives the loaded ad data.
 * ViewContract adds nothing to BaseModel.
 */
package cn.pririrex.www.functions.splash;

import cn.pririrex.www.entities.SplashAdInfo;
import cn.pririrex.www.functions.mvp_base.BaseModel;
import cn.pririrex.www.functions.mvp_base.BasePresenter;
import cn.pririrex.www.functions.mvp_base.BaseView;

public class SplashContract {
    public interface View extends BaseView<Presenter> {

        void showImageAd(String imageUrl);

        void showFallbackAd();

        void showNativeAd();

        void showSkipAd();

        void showVideoAd();

        void showOtherAd();
    }

    public interface Presenter extends BasePresenter {
        void onAdDataLoaded(SplashAdInfo data);
    }

    public interface ViewContract extends BaseModel {

    }
}
