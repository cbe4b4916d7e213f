package cn.pririrex.www.functions.liveroom;

/**
 * Reloads the shown message type. As with the other runnables here, a pending instance keeps the
 * activity reachable.
 */
final class ActivityRefreshRunnable implements Runnable{
    private final LiveRoomBaseActivity activity;

    private ActivityRefreshRunnable(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reloadMessages();
    }

    public static Runnable create(LiveRoomBaseActivity activity) {
        return new ActivityRefreshRunnable(activity);
    }
}
