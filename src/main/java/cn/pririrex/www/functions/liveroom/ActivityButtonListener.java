package cn.pririrex.www.functions.liveroom;

import android.view.View;

/**
 * The send button: sends the typed chat message. It holds no state of its own beyond the activity
 * reference.
 */
final class ActivityButtonListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityButtonListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.send();
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityButtonListener(activity);
    }
}
