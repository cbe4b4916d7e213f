package cn.pririrex.www.functions.liveroom;

import android.content.DialogInterface;

import java.util.List;

final class DialogClickListener implements DialogInterface.OnClickListener{
    private final LiveRoomBaseActivity$1 owner;
    private final List items;

    private DialogClickListener(LiveRoomBaseActivity$1 owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.onDialogItemClick(items, dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(LiveRoomBaseActivity$1 owner, List items) {
        return new DialogClickListener(owner, items);
    }
}
