/*
 * Reports the cache scan into the shared CleanTask and adds found bytes to both totals. Both
 * callbacks count one completion and set the task's boostScanned flag, which is one of the four
 * flags that notifyIfDone requires.
 */
package app.clean.service.listener;

import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.service.CleanService;

import app.clean.junk.ScanContract;

import java.util.List;

public class ResidualScanListener implements ScanContract.ProgressListener {
    public final CleanTask task;
    public final CleanService.SizeListener callback;

    public ResidualScanListener(CleanTask task, CleanService.SizeListener callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onJunkFound(List<BaseJunk> junks, long totalSize) {
        task.totalBytes.getAndAdd(totalSize);
        task.finishedCount.getAndAdd(1);
        task.junkSize += totalSize;
        // Of the listeners shown, this is the only one that sets boostScanned.
        task.boostScanned = true;

        if (task.finishedCount.get() == 5)
            task.notifyIfDone(callback);
    }

    @Override
    public void onProgress(long progressSize) {
    }

    @Override
    public void onStart() {
        task.finishedCount.getAndAdd(1);
        task.boostScanned = true;

        if (task.finishedCount.get() == 5)
            task.notifyIfDone(callback);
    }
}
