/*
 * A single-method callback interface that takes no arguments and returns nothing.
 */
package cn.pririrex.www.listeners;

public interface OnAdReadyCallback {

    void onAdReady();
}
