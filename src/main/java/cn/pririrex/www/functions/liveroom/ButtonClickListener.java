package cn.pririrex.www.functions.liveroom;

import android.view.View;
import android.widget.Button;

/**
 * Binds a specific Button and text at creation. On click, access$3600 receives both along with the
 * clicked view, which need not be that Button.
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
        LiveRoomBaseActivity.access$3600(activity, button, text, view);
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity, Button button, String text) {
        return new ButtonClickListener(activity, button, text);
    }
}
