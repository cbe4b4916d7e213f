package cn.pririrex.www.functions.liveroom;

/**
 * Defers showing the error text fixed at creation. Running it more than once shows the same text
 * again.
 */
final class StringTaskRunnable implements Runnable{
    private final LiveRoomBaseActivity activity;
    private final String text;

    private StringTaskRunnable(LiveRoomBaseActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showError(text);
    }

    public static Runnable create(LiveRoomBaseActivity activity, String text) {
        return new StringTaskRunnable(activity, text);
    }
}
