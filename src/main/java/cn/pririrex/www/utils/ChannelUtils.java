package cn.pririrex.www.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.app.vipc.R;
import com.bumptech.glide.Glide;

import rx.functions.Action1;

public class ChannelUtils {

    /** The notification channel of the app's push messages. */
    public static String getChannel() {
        return "vipc_push";
    }

    /** The distribution channel this build is published on. */
    public static String getChannel(Context context) {
        return context.getString(R.string.app_channel);
    }

    /** The app's name as the launcher shows it. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The installed version name, "" if the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Null-safe and trimmed, for text sent to the server. */
    public static String sanitize(String s) {
        return s == null ? "" : s.trim();
    }

    /** Loads the image at url into the view, showing the placeholder until it comes (or for none). */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext()).load(url).placeholder(placeholder).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    /** Loads the avatar of item (a post, a comment or a user) from url. */
    public static void loadAvatar(ImageView view, Object item, String url, Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    /** A click on the view hands the view to the action. */
    public static void bindClick(View view, Action1<View> action) {
        view.setOnClickListener(action::call);
    }
}
