/*
 * Chooses which splash ad to show from the loaded ad data. load starts the data fetch and a
 * preload. A data type of -1 makes onAdDataLoaded pick one of four SDK ad kinds through
 * AdHelper.matchId, showing it at once only if the phone-state permission is held, while the
 * activity's permission callback calls showAdView otherwise. When no SDK kind is picked, type 1
 * shows a sized image and any other type shows the fallback.
 */
package cn.pririrex.www.functions.splash;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.SplashAdInfo;
import cn.pririrex.www.entities.UrlConstants;
import cn.pririrex.www.functions.advertisement.AdHelper;
import cn.pririrex.www.permission.PermissionManager;

public class SplashPresenter implements SplashContract.Presenter {

    private static final int AD_TYPE_NONE = 0;
    private static final int AD_TYPE_IMAGE = 1;
    /**
     * Values 2 to 5 are visible within the package, so the ad classes can record their kind, as
     * AdSplashController does with AD_TYPE_NATIVE.
     */
    static final int AD_TYPE_NATIVE = 2;
    static final int AD_TYPE_SKIP = 3;
    static final int AD_TYPE_VIDEO = 4;
    static final int AD_TYPE_OTHER = 5;

    private SplashContract.View view;
    private SplashPresenterImpl adLoader;

    /**
     * Stays -1 while no SDK ad kind has been picked.
     */
    private int adType = -1;

    /**
     * Lets showAdView act only once, whether it is reached from the data callback or from the
     * permission callback.
     */
    private boolean adShown = false;

    public SplashPresenter(SplashContract.View view) {
        this.view = view;
        adLoader = new SplashPresenterImpl(this);
    }

    @Override
    public void load() {
        adLoader.loadData();
        cn.pririrex.www.functions.preload.PreloadManager.getInstance().preload();
    }

    @Override
    public void onAdDataLoaded(SplashAdInfo data) {
        if (data.getType() == -1) {
            adType = AdHelper.matchId("error_advert_type_splash", data.getSdkList(), new int[]{AD_TYPE_NATIVE, AD_TYPE_SKIP, AD_TYPE_VIDEO, AD_TYPE_OTHER});
            if (adType != -1) {
                if (PermissionManager.checkPhoneStatePermission(MyApplication.appContext)) {
                    showAdView();
                }
            }
        }
        // Also reached when the type was -1 but no SDK kind matched. That type then falls through
        // to the default case and shows the fallback.
        if (adType == -1) {
            switch (data.getType()) {
                case AD_TYPE_IMAGE:
                    String img = data.getImage();
                    int[] sizes = data.getSizes();
                    String tmp = img.substring(0, img.length() - 4);
                    StringBuffer stringBuffer = new StringBuffer(tmp);
                    // The last four characters of the image path are dropped and "-" plus sizes[0]
                    // and ".jpg" are appended. For example, "a/b.png" with a first size of 720
                    // gives IMAGE_SERVER followed by "a/b-720.jpg".
                    String url = UrlConstants.IMAGE_SERVER + stringBuffer.append("-" + sizes[0] + ".jpg").toString();
                    view.showImageAd(url);
                    break;
                default:
                    view.showFallbackAd();
                    break;
            }
        }
    }

    public void showAdView() {
        if (!adShown) {
            adShown = true;
        } else {
            return;
        }
        // Only the four SDK kinds open a view here. Any other adType shows nothing.
        switch (adType) {
            case AD_TYPE_NATIVE:
                view.showNativeAd();
                break;
            case AD_TYPE_SKIP:
                view.showSkipAd();
                break;
            case AD_TYPE_VIDEO:
                view.showVideoAd();
                break;
            case AD_TYPE_OTHER:
                view.showOtherAd();
                break;
            default:
                break;
        }
    }
}
