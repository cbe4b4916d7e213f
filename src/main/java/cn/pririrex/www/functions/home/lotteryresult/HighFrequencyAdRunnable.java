/*
 * Packs a high-frequency NativeAdHandler and one TTNativeAd into a Runnable, so binding the ad can
 * be queued and done later by calling handler.bindAd.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import com.bytedance.sdk.openadsdk.TTNativeAd;

final class HighFrequencyAdRunnable implements Runnable {
    private final HighFrequencyLotteryFragment.NativeAdHandler handler;
    private final TTNativeAd ad;

    private HighFrequencyAdRunnable(HighFrequencyLotteryFragment.NativeAdHandler handler, TTNativeAd ad) {
        this.handler = handler;
        this.ad = ad;
    }

    public static Runnable create(HighFrequencyLotteryFragment.NativeAdHandler handler, TTNativeAd ad) {
        return new HighFrequencyAdRunnable(handler, ad);
    }

    @Override
    public void run() {
        // The ad is fixed at creation, so running the same instance twice binds the same ad twice.
        handler.bindAd(ad);
    }
}
