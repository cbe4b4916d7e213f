package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * Forwards the captured activity and the clicked view to access$5000. One instance can serve
 * several views, since the view arrives with each click.
 */
final class ActivityClickListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityClickListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LiveRoomBaseActivity.access$5000(activity, view);
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityClickListener(activity);
    }
}
