/*
 * A Runnable that asks the activity to hide the advert when run. It holds only the activity
 * reference, which is fixed at creation.
 */
package cn.pririrex.www.functions.liveroom;

final class ActivityTaskRunnable implements Runnable{
    private final LiveRoomBaseActivity activity;

    private ActivityTaskRunnable(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideAdvert();
    }

    public static Runnable create(LiveRoomBaseActivity activity) {
        return new ActivityTaskRunnable(activity);
    }
}
