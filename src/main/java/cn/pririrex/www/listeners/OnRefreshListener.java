/*
 * A callback interface whose one method takes no arguments and requests a refresh.
 */
package cn.pririrex.www.listeners;

public interface OnRefreshListener {

    void onRefresh();
}
