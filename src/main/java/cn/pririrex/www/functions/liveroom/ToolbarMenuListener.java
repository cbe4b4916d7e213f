/*
 * Passes toolbar menu item clicks to the activity's onMenuItem. Instances are built only through
 * create.
 */
package cn.pririrex.www.functions.liveroom;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener{
    private final LiveRoomBaseActivity activity;

    private ToolbarMenuListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // onMenuItem's boolean is returned as is. Under Toolbar's listener contract, true reports
        // the click as handled.
        return activity.onMenuItem(item);
    }

    public static Toolbar.OnMenuItemClickListener create(LiveRoomBaseActivity activity) {
        return new ToolbarMenuListener(activity);
    }
}
