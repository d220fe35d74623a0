/*
 * Runs a cloud query for one scan mode unless a task is already active. It posts events 1, 2 and 5
 * in order, which TaskHandler routes to onStart, onResults and onBatch.
 */
package app.cloud;

import app.cloud.scan.model.ThreatRecord;

import java.util.List;

public final class QueryTask implements Runnable {
    public final ScanManager owner;
    public final ScanMode mode;

    public QueryTask(ScanManager owner, ScanMode mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Returning here posts nothing, so no start event is seen for a skipped query.
        if (ScanManager.getActiveTask(owner) != null) {
            return;
        }
        ScanManager.setMode(owner, mode);
        ScanManager.setBusy(owner, Boolean.FALSE);
        ScanManager.post(owner, 1, null);
        List pending = ScanManager.getPendingList(owner);
        ScanManager manager = owner;
        ScanManager.setResults(manager, ScanManager.filterItems(manager, pending, false));
        // TaskHandler casts the object of message 2 to a List, so the scan target must be one.
        ScanManager.post(owner, 2, ScanManager.getScanTarget(owner));
        QueryResult queryResult = owner.query(ScanManager.getScanTarget(owner), false);
        // A null result or null threat list ends the run without a batch event.
        if (queryResult != null && queryResult.getThreats() != null) {
            List<ThreatRecord> result = queryResult.getThreats();
            ScanManager.post(owner,5, result);
        }
    }
}
