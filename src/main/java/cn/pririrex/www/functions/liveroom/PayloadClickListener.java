package cn.pririrex.www.functions.liveroom;

import android.view.View;

import cn.pririrex.www.common.LiveRoomTarget;

/**
 * Pairs a fixed LiveRoomTarget with the activity, so each view's click opens its own target's
 * page. A shared instance would give every view the same target.
 */
final class PayloadClickListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;
    private final LiveRoomTarget target;

    private PayloadClickListener(LiveRoomBaseActivity activity, LiveRoomTarget target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        activity.openBrowser(target.getUrl());
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity, LiveRoomTarget target) {
        return new PayloadClickListener(activity, target);
    }
}
