/*
 * Wraps the activity in a click listener that ignores the clicked view. Instances come only from
 * create, because the constructor is private.
 */
package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * The match header: requests the match's info groups.
 */
final class ActivityViewClickListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityViewClickListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The View argument goes unused, so one instance can be shared by several views without
     * changing what a click does.
     */
    @Override
    public void onClick(View view) {
        activity.requestMatchGroups();
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityViewClickListener(activity);
    }
}
