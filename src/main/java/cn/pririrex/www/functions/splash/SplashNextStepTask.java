/*
 * Wraps a SplashActivity in a Runnable that calls markContentReady when run, so that step can be
 * posted or scheduled; build one with of.
 */
package cn.pririrex.www.functions.splash;

final class SplashNextStepTask implements Runnable {

    private final SplashActivity activity;

    private SplashNextStepTask(SplashActivity activity) {
        this.activity = activity;
    }

    public static Runnable of(SplashActivity activity) {
        return new SplashNextStepTask(activity);
    }

    @Override
    public void run() {
        activity.markContentReady();
    }
}
