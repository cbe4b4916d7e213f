/*
 * Initializes the Bytedance ad SDK on first use and returns its ad manager on every call.
 * initAndGetManager uses double-checked locking on the class. The unlocked flag test skips the
 * lock once the flag is set, and the locked retest stops two threads that both saw false from both
 * initializing. The config is built from the application context.
 */
package cn.pririrex.www.functions.splash;

import android.content.Context;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.functions.advertisement.TtSlotIds;

import com.app.vipc.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告sdk的初始器
 */
public class AdSdkInitializer {

    /**
     * Set only after init returns, so if init throws it stays false and the next call tries again.
     */
    private static boolean initialized = false;

    public static TTAdManager initAndGetManager() {
        if (!initialized) {
            synchronized (AdSdkInitializer.class) {
                if (!initialized) {
                    TTAdSdk.init(MyApplication.appContext, buildConfig(MyApplication.appContext));
                    initialized = true;
                }
            }
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * The context is used only to read the app name resource; every other option is a fixed
     * literal.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(TtSlotIds.TT_APP_ID)
                .useTextureView(true)
                .appName(context.getResources().getString(R.string.newAppName))
                .titleBarTheme(-1)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
    }
}
