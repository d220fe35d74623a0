/*
 * Reports the apk scan into the shared CleanTask. A found batch adds its bytes, and both the found
 * and start callbacks count one completion and set junkScanned before the task checks whether the
 * counter has reached 5.
 */
package app.clean.service.listener;

import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.service.CleanService;

import app.clean.junk.ScanContract;

import java.util.List;

public class JunkScanListener implements ScanContract.ScanListener {
    public final CleanTask task;
    public final CleanService.SizeListener callback;

    public JunkScanListener(CleanTask task, CleanService.SizeListener callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onJunkFound(List<BaseJunk> junks, long totalSize) {
        // Unlike the app and residual listeners, this one does not add the size to junkSize.
        task.totalBytes.getAndAdd(totalSize);
        task.finishedCount.getAndAdd(1);
        task.junkScanned = true;

        if (task.finishedCount.get() == 5)
            task.notifyIfDone(callback);
    }

    @Override
    public void onProgress(long progressSize) {
    }

    @Override
    public void onStart() {
        task.finishedCount.getAndAdd(1);
        task.junkScanned = true;

        if (task.finishedCount.get() == 5)
            task.notifyIfDone(callback);
    }
}
