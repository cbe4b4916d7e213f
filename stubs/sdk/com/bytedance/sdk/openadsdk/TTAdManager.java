// Stand-in for the Pangle ad SDK's manager: its ad loaders never serve an ad, and it keeps one
// download controller that records what it is told.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    private final TTGlobalAppDownloadController downloadController = new TTGlobalAppDownloadController();

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public TTGlobalAppDownloadController getGlobalAppDownloadController(Context context) {
        return downloadController;
    }
}
