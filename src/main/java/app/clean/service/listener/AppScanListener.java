/*
 * Feeds the app scan into a shared CleanTask. Each result callback adds its bytes to the task
 * totals, bumps the finished counter and sets scan flags, then asks the task to report if the
 * counter is exactly 5. The apk, package and progress callbacks do nothing here.
 */
package app.clean.service.listener;

import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.service.CleanService;

import app.clean.junk.ScanContract;

import java.util.List;

public class AppScanListener implements ScanContract.ScanCallback {
    public final CleanTask task;
    public final CleanService.SizeListener callback;

    public AppScanListener(CleanTask task, CleanService.SizeListener callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onJunkFound(List<BaseJunk> junks, long totalSize) {
        task.totalBytes.getAndAdd(totalSize);
        task.finishedCount.getAndAdd(1);
        task.junkSize += totalSize;
        task.apkScanned = true;

        if (task.finishedCount.get() == 5)
            task.notifyIfDone(callback);
    }

    @Override
    public void onApk(long progressSize) {
    }

    @Override
    public void onPackage(String path) {
    }

    @Override
    public void onProgress(long progressSize) {
    }

    @Override
    public void onStart() {
        task.appScanned = true;
        task.apkScanned = true;
        // onStart sets both the app and apk flags and counts as two completions; for example, a
        // counter at 3 becomes 5 and triggers the check.
        task.finishedCount.getAndAdd(2);

        if (task.finishedCount.get() == 5)
            task.notifyIfDone(callback);
    }

    @Override
    public void onOther(List<BaseJunk> junks, long totalSize) {
        task.totalBytes.getAndAdd(totalSize);
        task.finishedCount.getAndAdd(1);
        task.junkSize += totalSize;
        task.appScanned = true;

        if (task.finishedCount.get() == 5)
            task.notifyIfDone(callback);
    }
}
