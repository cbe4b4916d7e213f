/*
 * Forwards every click to the given LiveRoomBaseActivity's onClick, so the activity can serve as a
 * view's click listener through the static create factory.
 */
package cn.pririrex.www.functions.liveroom;

import android.view.View;

final class LiveRoomClickListener implements View.OnClickListener {
    private final LiveRoomBaseActivity activity;

    private LiveRoomClickListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new LiveRoomClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
