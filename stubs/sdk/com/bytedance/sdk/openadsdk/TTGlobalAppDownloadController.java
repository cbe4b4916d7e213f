// Stand-in for the Pangle ad SDK's app download controller: nothing is downloaded; it records
// what it is told, so that a test can read it back.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class TTGlobalAppDownloadController {

    private final List<Integer> changedStatuses = new ArrayList<>();
    private final List<Long> changedIds = new ArrayList<>();
    private final List<Long> removedIds = new ArrayList<>();

    public synchronized void changeDownloadStatus(int status, long id) {
        changedStatuses.add(status);
        changedIds.add(id);
    }

    public synchronized void removeDownloadTask(long id) {
        removedIds.add(id);
    }

    /** The statuses given to changeDownloadStatus, in order. */
    public synchronized List<Integer> getChangedStatuses() {
        return new ArrayList<>(changedStatuses);
    }

    /** The ids given to changeDownloadStatus, in the same order as getChangedStatuses. */
    public synchronized List<Long> getChangedIds() {
        return new ArrayList<>(changedIds);
    }

    /** The ids given to removeDownloadTask, in order. */
    public synchronized List<Long> getRemovedIds() {
        return new ArrayList<>(removedIds);
    }

    public synchronized void clear() {
        changedStatuses.clear();
        changedIds.clear();
        removedIds.clear();
    }
}
