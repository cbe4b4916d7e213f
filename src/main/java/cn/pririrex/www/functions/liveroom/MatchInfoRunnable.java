package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.LiveMatchInfo;

/**
 * Takes the same captured data as MatchInfoTaskRunnable but shows the whole match header (teams
 * and score), not only the score, so the two are not interchangeable.
 */
final class MatchInfoRunnable implements Runnable{
    private final LiveRoomBaseActivity activity;
    private final LiveMatchInfo info;

    private MatchInfoRunnable(LiveRoomBaseActivity activity, LiveMatchInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        activity.showMatch(info);
    }

    public static Runnable create(LiveRoomBaseActivity activity, LiveMatchInfo info) {
        return new MatchInfoRunnable(activity, info);
    }
}
