package cn.pririrex.www.functions.liveroom;

import android.view.View;
import android.widget.Button;

/**
 * Binds a vote option's Button and text at creation. On click, that option is voted for and the
 * Button disabled, whichever view was clicked.
 */
final class ButtonClickListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;
    private final Button button;
    private final String text;

    private ButtonClickListener(LiveRoomBaseActivity activity, Button button, String text) {
        this.activity = activity;
        this.button = button;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        activity.vote(button, text);
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity, Button button, String text) {
        return new ButtonClickListener(activity, button, text);
    }
}
