/*
 * Holds a local-fragment NativeAdHandler and one TTNativeAd as a Runnable, so binding that ad can
 * be posted and run later through handler.bindAd.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import com.bytedance.sdk.openadsdk.TTNativeAd;

final class LocalAdRunnable implements Runnable {
    private final LocalLotteryResultFragment.NativeAdHandler handler;
    private final TTNativeAd ad;

    private LocalAdRunnable(LocalLotteryResultFragment.NativeAdHandler handler, TTNativeAd ad) {
        this.handler = handler;
        this.ad = ad;
    }

    public static Runnable create(LocalLotteryResultFragment.NativeAdHandler handler, TTNativeAd ad) {
        return new LocalAdRunnable(handler, ad);
    }

    @Override
    public void run() {
        // It binds the ad captured at creation, not whatever ad is current when it runs.
        handler.bindAd(ad);
    }
}
