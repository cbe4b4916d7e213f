/*
 * Turns AdHelper's native-ad callback into a call on the high-frequency fragment's
 * NativeAdHandler: every loaded TTNativeAd goes straight to handler.onAdLoaded, with no filtering
 * or change of thread.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import cn.pririrex.www.functions.advertisement.AdHelper;

final class HighFrequencyAdListener implements AdHelper.NativeAdCallback {
    private final HighFrequencyLotteryFragment.NativeAdHandler handler;

    private HighFrequencyAdListener(HighFrequencyLotteryFragment.NativeAdHandler handler) {
        this.handler = handler;
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    public static AdHelper.NativeAdCallback create(HighFrequencyLotteryFragment.NativeAdHandler handler) {
        return new HighFrequencyAdListener(handler);
    }

    @Override
    public void onNativeAdLoaded(TTNativeAd ad) {
        handler.onAdLoaded(ad);
    }
}
