package cn.pririrex.www.utils;

import android.view.View;
import android.widget.ImageView;

import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

/**
 * Helpers of the user rows' views.
 */
public class ViewUtils {

    /** Loads a user's avatar, with the avatar placeholder until it comes (or for none). */
    public static void loadAvatar(CircleImageView view, String url) {
        ChannelUtils.loadImage(view, url, view.getContext().getDrawable(R.drawable.new_avatar_place_holder));
    }

    /** The verified badge shows for a verified user only. */
    public static void setVerified(ImageView badge, boolean verified) {
        badge.setVisibility(verified ? View.VISIBLE : View.GONE);
    }
}
