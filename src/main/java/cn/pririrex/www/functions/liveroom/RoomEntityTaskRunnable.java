package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.FirstVisitLiveDataInfo;

/**
 * Binds a room entity to the activity for a later run. Both references are fixed at construction,
 * and the room is shown from them unchanged each time run is called.
 */
final class RoomEntityTaskRunnable implements Runnable{
    private final LiveRoomBaseActivity activity;
    private final FirstVisitLiveDataInfo.RoomEntity entity;

    private RoomEntityTaskRunnable(LiveRoomBaseActivity activity, FirstVisitLiveDataInfo.RoomEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        activity.showRoom(entity);
    }

    public static Runnable create(LiveRoomBaseActivity activity, FirstVisitLiveDataInfo.RoomEntity entity) {
        return new RoomEntityTaskRunnable(activity, entity);
    }
}
