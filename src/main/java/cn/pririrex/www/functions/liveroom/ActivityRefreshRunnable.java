package cn.pririrex.www.functions.liveroom;

/**
 * Argument-free task for access$5300. As with the other runnables here, a pending instance keeps
 * the activity reachable.
 */
final class ActivityRefreshRunnable implements Runnable{
    private final LiveRoomBaseActivity activity;

    private ActivityRefreshRunnable(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LiveRoomBaseActivity.access$5300(activity);
    }

    public static Runnable create(LiveRoomBaseActivity activity) {
        return new ActivityRefreshRunnable(activity);
    }
}
