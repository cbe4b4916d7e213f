/*
 * Contract for a view, which exposes the Android Context it runs in.
 */
package cn.pririrex.www.functions.mvp_base;

import android.content.Context;

public interface BaseView<T> {

    Context getContext();
}
