package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * Forwards clicks to access$4800. The constructor is private, so instances come only from the
 * static factories.
 */
final class ActivityActionListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityActionListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LiveRoomBaseActivity.access$4800(activity, view);
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityActionListener(activity);
    }
}
