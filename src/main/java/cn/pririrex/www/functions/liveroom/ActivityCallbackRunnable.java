/*
 * Holds a LiveRoomBaseActivity and a text, so that running it later, for example as a posted
 * Runnable, calls the activity's showSelectableText with that text; instances come only from
 * create.
 */
package cn.pririrex.www.functions.liveroom;

final class ActivityCallbackRunnable implements Runnable {
    private final LiveRoomBaseActivity activity;
    private final String text;

    private ActivityCallbackRunnable(LiveRoomBaseActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    public static Runnable create(LiveRoomBaseActivity activity, String text) {
        return new ActivityCallbackRunnable(activity, text);
    }

    @Override
    public void run() {
        activity.showSelectableText(text);
    }
}
