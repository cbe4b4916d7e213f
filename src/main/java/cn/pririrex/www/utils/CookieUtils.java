package cn.pririrex.www.utils;

import android.content.Context;

/**
 * The app's stored cookie string ("a=1;b=2"), empty when none is stored.
 */
public class CookieUtils {

    public static String getCookie(Context context) {
        return PreferenceUtils.getString(context, "cookie", "");
    }
}
