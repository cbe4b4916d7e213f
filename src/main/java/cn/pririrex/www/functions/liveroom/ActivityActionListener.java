package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * The advert's close button: hides the advert. The constructor is private, so instances come only
 * from the static factory.
 */
final class ActivityActionListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityActionListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideAdvert();
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityActionListener(activity);
    }
}
