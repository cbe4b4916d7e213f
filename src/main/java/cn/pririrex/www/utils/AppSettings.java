package cn.pririrex.www.utils;

import cn.pririrex.www.application.MyApplication;

/**
 * Settings the user chose, kept in the app's preferences.
 */
public class AppSettings {

    private static final String PHONE_STATE_PERMISSION_SKIPPED = "phone_state_permission_skipped";

    /** True once the user chose never to be asked for the phone-state permission again. */
    public static boolean isPhoneStatePermissionSkipped() {
        return PreferenceUtils.getBoolean(MyApplication.appContext, PHONE_STATE_PERMISSION_SKIPPED, false);
    }
}
