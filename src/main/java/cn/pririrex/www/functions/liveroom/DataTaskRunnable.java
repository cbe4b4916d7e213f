package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.liveroom.MatchDataEntity;

/**
 * Carries a MatchDataEntity to the activity, which shows it as the advert. The entity is stored as
 * given rather than copied, so changes made to it before run are visible.
 */
final class DataTaskRunnable implements Runnable{
    private final LiveRoomBaseActivity activity;
    private final MatchDataEntity data;

    private DataTaskRunnable(LiveRoomBaseActivity activity, MatchDataEntity data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        activity.showAdvert(data);
    }

    public static Runnable create(LiveRoomBaseActivity activity, MatchDataEntity data) {
        return new DataTaskRunnable(activity, data);
    }
}
