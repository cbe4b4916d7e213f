/*
 * Carries either an Activity or a support Fragment to PermissionManager. A Fragment target also
 * stores the Fragment's Activity, which is used for permission checks, while the Fragment handles
 * requests and rationale queries.
 */
package cn.pririrex.www.permission;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * 构造帮助类
 */
public class PermissionTarget {
    private Activity activity;
    private Fragment fragment;

    public static PermissionTarget of(Activity activity){
        return new PermissionTarget(activity);
    }

    public static PermissionTarget of(Fragment fragment) {
        return new PermissionTarget(fragment);
    }

    private PermissionTarget(Activity activity) {
        this.activity = activity;
    }

    private PermissionTarget(Fragment fragment) {
        this.fragment = fragment;
        //兼容fragment，获取activity
        this.activity = fragment.getActivity();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
