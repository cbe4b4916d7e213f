package cn.pririrex.www.utils;

import android.view.View;

import rx.functions.Action1;

public class ChannelUtils {

    /** The notification channel of the app's push messages. */
    public static String getChannel() {
        return "vipc_push";
    }

    /** Null-safe and trimmed, for text sent to the server. */
    public static String sanitize(String s) {
        return s == null ? "" : s.trim();
    }

    /** A click on the view hands the view to the action. */
    public static void bindClick(View view, Action1<View> action) {
        view.setOnClickListener(action::call);
    }
}
