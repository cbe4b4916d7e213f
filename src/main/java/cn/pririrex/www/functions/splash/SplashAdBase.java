/*
 * Holds what every splash ad variant shares: the activity, container, skip label, result listener
 * and a skipped flag, which subclasses fill in and read from their own ad callbacks. Subclasses
 * supply loadAd and destroy.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.listeners.ResultCallback;

public abstract class SplashAdBase {

    protected Activity activity;
    protected ResultCallback listener;

    private boolean skipped = false;
    protected RelativeLayout container;
    protected TextView skipText;
    /**
     * Takes one integer, the seconds left.
     */
    protected final String skipTextFormat = "点击跳过 %d";

    public SplashAdBase() {

    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    abstract void loadAd();

    abstract void destroy();

}
