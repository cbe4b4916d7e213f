/*
 * Turns AdHelper's native-ad callback into a call on the local result fragment's NativeAdHandler,
 * passing each loaded TTNativeAd unchanged to handler.onAdLoaded.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import cn.pririrex.www.functions.advertisement.AdHelper;

final class LocalAdListener implements AdHelper.NativeAdCallback {
    private final LocalLotteryResultFragment.NativeAdHandler handler;

    private LocalAdListener(LocalLotteryResultFragment.NativeAdHandler handler) {
        this.handler = handler;
    }

    /**
     * The constructor is private, so every instance comes from this factory.
     */
    public static AdHelper.NativeAdCallback create(LocalLotteryResultFragment.NativeAdHandler handler) {
        return new LocalAdListener(handler);
    }

    @Override
    public void onNativeAdLoaded(TTNativeAd ad) {
        handler.onAdLoaded(ad);
    }
}
