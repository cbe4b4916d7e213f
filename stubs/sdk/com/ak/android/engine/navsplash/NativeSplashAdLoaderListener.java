// Stand-in for the AK ad SDK's native splash load listener.
package com.ak.android.engine.navsplash;

public interface NativeSplashAdLoaderListener {

    void onAdLoadSuccess(NativeSplashAd ad);

    void onAdLoadFailed(int errorCode, String message);
}
