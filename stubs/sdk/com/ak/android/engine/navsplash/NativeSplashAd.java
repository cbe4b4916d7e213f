// Stand-in for the AK ad SDK's native splash ad: the SDK stand-in never hands one out.
package com.ak.android.engine.navsplash;

import android.app.Activity;
import android.view.View;

import com.ak.android.engine.navbase.NativeAdListener;

import org.json.JSONObject;

public interface NativeSplashAd {

    JSONObject getContent();

    void onAdShowed(View view);

    void onAdClick(Activity activity, View view);

    void setAdListener(NativeAdListener listener);
}
