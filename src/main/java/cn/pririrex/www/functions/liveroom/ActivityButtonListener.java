package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * Only forwards the activity and clicked view to access$4700. It holds no state of its own beyond
 * the activity reference.
 */
final class ActivityButtonListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityButtonListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LiveRoomBaseActivity.access$4700(activity, view);
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityButtonListener(activity);
    }
}
