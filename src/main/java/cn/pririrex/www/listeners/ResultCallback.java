package cn.pririrex.www.listeners;

/**
 * How a splash ad ends: onSuccess after a click (the app waits for the user's return),
 * onFailure when the ad is over (the app goes on at once).
 */
public interface ResultCallback {

    void onSuccess();

    void onFailure();
}
