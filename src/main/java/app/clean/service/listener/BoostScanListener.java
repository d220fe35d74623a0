/*
 * Adds the summed boost item sizes to the shared CleanTask and counts one completion; it sets none
 * of the four flags that notifyIfDone checks.
 */
package app.clean.service.listener;

import com.module.clean.mvp.model.BoostItem;
import com.module.clean.service.CleanService;

import app.boost.BoostScanner;

import java.util.List;

public class BoostScanListener implements BoostScanner.ScanCallback {
    public final CleanTask task;
    public final CleanService.SizeListener callback;

    public BoostScanListener(CleanTask task, CleanService.SizeListener callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onResult(List<BoostItem> boostItems) {
        // sumBoostItems also replaces CleanTask's static selected list, which BoostResultListener
        // later reads in the UI.
        task.totalBytes.getAndAdd(task.sumBoostItems(boostItems));
        task.finishedCount.getAndAdd(1);

        if (task.finishedCount.get() == 5) {
            task.notifyIfDone(callback);
        }
    }

    @Override
    public void onMemoryReleased(long released) {
    }
}
