/*
 * Shows the avatar URL stored under the "avatar" preference in a round image. The image is loaded
 * when the view is inflated and again whenever refreshAvatar is called. Taps go to the listener
 * set with setToolbarLeftIconClickListener.
 */
package cn.pririrex.www.functions.left_side_menu;

import android.content.Context;
import android.util.AttributeSet;

import cn.pririrex.www.listeners.OnRefreshListener;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.utils.PreferenceUtils;

import com.app.vipc.R;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's avatar at the left of a toolbar: the stored avatar URL, else the placeholder. A tap
 * calls the listener it was given.
 */
public class ToolbarLeftAvatarView extends CircleImageView {

    private MessageCenterManager.Map slot;

    public ToolbarLeftAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshAvatar(context);
    }

    public void setMessageCenterManager(MessageCenterManager.Map slot) {
        this.slot = slot;
    }

    public void setToolbarLeftIconClickListener(OnRefreshListener listener) {
        // Each call replaces the previous click listener.
        setOnClickListener(v -> listener.onRefresh());
    }

    public void refreshAvatar(Context context) {
        String avatar = PreferenceUtils.getString(context, "avatar");
        if (avatar == null) {
            setImageResource(R.drawable.new_avatar_place_holder);
        } else {
            // The placeholder shows while Glide loads, and dontAnimate sets the loaded image
            // without a transition.
            Glide.with(context).load(avatar).placeholder(R.drawable.new_avatar_place_holder).dontAnimate().into(this);
        }
    }
}
