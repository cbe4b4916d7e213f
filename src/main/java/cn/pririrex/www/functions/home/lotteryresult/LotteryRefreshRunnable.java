/*
 * Defers a change to a result fragment's refresh indicator. The fragment and the target state are
 * captured at creation and applied through applyRefreshing when the Runnable runs.
 */
package cn.pririrex.www.functions.home.lotteryresult;

final class LotteryRefreshRunnable implements Runnable {
    private final LotteryResultBaseFragment fragment;
    private final boolean refreshing;

    private LotteryRefreshRunnable(LotteryResultBaseFragment fragment, boolean refreshing) {
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    public static Runnable create(LotteryResultBaseFragment fragment, boolean refreshing) {
        return new LotteryRefreshRunnable(fragment, refreshing);
    }

    @Override
    public void run() {
        // The state is fixed at creation, so queuing true and then false leaves the last one that
        // runs in effect.
        fragment.applyRefreshing(refreshing);
    }
}
