/*
 * Adapts SplashActivity to an RxJava Action1 by passing each emitted value, unchanged, to
 * onSkipAdFinished; instances come only from the static of factory.
 */
package cn.pririrex.www.functions.splash;

import rx.functions.Action1;

final class SplashDataCallback implements Action1 {

    private final SplashActivity activity;

    private SplashDataCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public static Action1 of(SplashActivity activity) {
        return new SplashDataCallback(activity);
    }

    @Override
    public void call(Object data) {
        activity.onSkipAdFinished(data);
    }
}
