/*
 * Holds a nationwide NativeAdHandler and one TTNativeAd as a Runnable, so binding the ad can be
 * posted and carried out later by handler.bindAd.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import com.bytedance.sdk.openadsdk.TTNativeAd;

final class NationwideAdRunnable implements Runnable {
    private final NationwideLotteryResultFragment.NativeAdHandler handler;
    private final TTNativeAd ad;

    private NationwideAdRunnable(NationwideLotteryResultFragment.NativeAdHandler handler, TTNativeAd ad) {
        this.handler = handler;
        this.ad = ad;
    }

    public static Runnable create(NationwideLotteryResultFragment.NativeAdHandler handler, TTNativeAd ad) {
        return new NationwideAdRunnable(handler, ad);
    }

    @Override
    public void run() {
        // Binds the ad captured at creation, however long after that the Runnable runs.
        handler.bindAd(ad);
    }
}
