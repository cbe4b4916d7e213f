package cn.pririrex.www.functions.liveroom;

/**
 * Defers access$4600 with the text fixed at creation. Running it more than once repeats the call
 * with the same text.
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
        LiveRoomBaseActivity.access$4600(activity, text);
    }

    public static Runnable create(LiveRoomBaseActivity activity, String text) {
        return new StringTaskRunnable(activity, text);
    }
}
