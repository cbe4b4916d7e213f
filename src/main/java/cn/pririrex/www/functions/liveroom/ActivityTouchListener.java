/*
 * Routes every touch on a view to the activity's hideKeyboard, passing the touched view along.
 */
package cn.pririrex.www.functions.liveroom;

import android.view.MotionEvent;
import android.view.View;

final class ActivityTouchListener implements View.OnTouchListener{
    private final LiveRoomBaseActivity activity;

    private ActivityTouchListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // hideKeyboard's boolean is returned as is. Under Android's OnTouchListener contract, true
        // consumes the event, so the view's own touch handling is skipped.
        return activity.hideKeyboard(view);
    }

    public static View.OnTouchListener create(LiveRoomBaseActivity activity) {
        return new ActivityTouchListener(activity);
    }
}
