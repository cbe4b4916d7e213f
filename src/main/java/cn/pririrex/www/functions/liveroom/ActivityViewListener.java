package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * The advert image: opens the advert's link. The activity it holds stays reachable for as long as
 * a view keeps this listener registered.
 */
final class ActivityViewListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityViewListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openBrowser(activity.advertUrl);
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityViewListener(activity);
    }
}
