package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * Routes clicks to access$4400 together with the tapped view, so the handler can see which view
 * was tapped.
 */
final class ActivityTapListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityTapListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LiveRoomBaseActivity.access$4400(activity, view);
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityTapListener(activity);
    }
}
