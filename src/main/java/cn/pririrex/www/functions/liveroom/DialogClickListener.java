/*
 * Bridges a dialog's item click to a MatchGroupsCallback. The item list captured at creation is
 * passed along with the dialog and the clicked index.
 */
package cn.pririrex.www.functions.liveroom;

import android.content.DialogInterface;

import java.util.List;

final class DialogClickListener implements DialogInterface.OnClickListener{
    private final LiveRoomBaseActivity.MatchGroupsCallback owner;
    private final List items;

    private DialogClickListener(LiveRoomBaseActivity.MatchGroupsCallback owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and index i are passed through unchanged, and onDialogItemClick maps i to an
        // entry of items.
        owner.onDialogItemClick(items, dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(LiveRoomBaseActivity.MatchGroupsCallback owner, List items) {
        return new DialogClickListener(owner, items);
    }
}
