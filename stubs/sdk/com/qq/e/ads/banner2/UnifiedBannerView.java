// Stand-in for the GDT ad SDK's banner view: an empty view; no ad is ever served.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId,
            UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** The listener a served ad would report to (for tests, since no ad is ever served). */
    public UnifiedBannerADListener getListener() {
        return listener;
    }
}
