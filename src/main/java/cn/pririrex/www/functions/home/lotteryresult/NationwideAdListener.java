/*
 * Turns AdHelper's native-ad callback into a call on the nationwide fragment's NativeAdHandler:
 * each loaded TTNativeAd is forwarded unchanged to handler.onAdLoaded.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import cn.pririrex.www.functions.advertisement.AdHelper;

final class NationwideAdListener implements AdHelper.NativeAdCallback {
    private final NationwideLotteryResultFragment.NativeAdHandler handler;

    private NationwideAdListener(NationwideLotteryResultFragment.NativeAdHandler handler) {
        this.handler = handler;
    }

    /**
     * The constructor is private, so callers get instances only through this factory.
     */
    public static AdHelper.NativeAdCallback create(NationwideLotteryResultFragment.NativeAdHandler handler) {
        return new NationwideAdListener(handler);
    }

    @Override
    public void onNativeAdLoaded(TTNativeAd ad) {
        handler.onAdLoaded(ad);
    }
}
