// Stand-in for the AK ad SDK's entry point: no ad is ever served; a native splash request answers
// at once through the listener's onAdLoadFailed.
package com.ak.android.shell;

import android.content.Context;

import com.ak.android.engine.navsplash.NativeSplashAdLoaderListener;

public final class AKAD {

    public static final int NO_AD = -1;

    private AKAD() {
    }

    public static void getNativeSplashAd(Context context, String adSpaceId, int adCount,
            NativeSplashAdLoaderListener listener) {
        listener.onAdLoadFailed(NO_AD, "no ad (stand-in SDK)");
    }
}
