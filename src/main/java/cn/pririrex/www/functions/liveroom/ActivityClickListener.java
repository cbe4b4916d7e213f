/*
 * Forwards any click to the activity's hidePhoto, whatever view was clicked. The private
 * constructor leaves create as the only way to build one.
 */
package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * Tapping the full-screen photo hides it.
 */
final class ActivityClickListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityClickListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hidePhoto();
    }

    /**
     * Each call returns a new listener that holds the given activity.
     */
    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityClickListener(activity);
    }
}
