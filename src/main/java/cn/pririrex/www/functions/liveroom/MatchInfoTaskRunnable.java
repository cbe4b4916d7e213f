package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.LiveMatchInfo;

/**
 * Captures the activity and match info at creation. Run always shows that same score, even if
 * newer data has arrived since.
 */
final class MatchInfoTaskRunnable implements Runnable{
    private final LiveRoomBaseActivity activity;
    private final LiveMatchInfo info;

    private MatchInfoTaskRunnable(LiveRoomBaseActivity activity, LiveMatchInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        activity.showScore(info);
    }

    public static Runnable create(LiveRoomBaseActivity activity, LiveMatchInfo info) {
        return new MatchInfoTaskRunnable(activity, info);
    }
}
