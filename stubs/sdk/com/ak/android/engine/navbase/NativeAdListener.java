// Stand-in for the AK ad SDK's native ad listener.
package com.ak.android.engine.navbase;

public interface NativeAdListener {

    void onAlertChange(int id);

    void onLandingPageChange(int status);

    void onLeftApplication();
}
