/*
 * An Rx Action1 that adds each emitted MatchInfoGroup to the list captured at creation, through
 * MatchGroupsCallback.addGroup.
 */
package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.MatchInfoGroup;

import java.util.List;

import rx.functions.Action1;

final class ListSubscriber implements Action1{
    private final List items;

    private ListSubscriber(List items) {
        this.items = items;
    }

    @Override
    public void call(Object o) {
        // A non-null emission that is not a MatchInfoGroup makes this cast throw
        // ClassCastException.
        LiveRoomBaseActivity.MatchGroupsCallback.addGroup(items, (MatchInfoGroup) o);
    }

    public static Action1 create(List items) {
        return new ListSubscriber(items);
    }
}
