package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * Same shape as the other activity listeners but routes clicks to access$5100. Swapping it for
 * another changes which handler a view triggers.
 */
final class ActivityViewClickListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityViewClickListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LiveRoomBaseActivity.access$5100(activity, view);
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityViewClickListener(activity);
    }
}
