/*
 * Routes the cache scan to CleanActivity: found batches go to the filtered-junk handler, progress
 * goes to size slot 3, and start seeds group 3 as empty. The progress and start callbacks are
 * skipped while the scanner is cleaning.
 */
package app.clean.ui.listener;

import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.ui.main.CleanActivity;

import app.clean.junk.ScanContract;

import java.util.ArrayList;
import java.util.List;

public class CacheScanCallback implements ScanContract.ProgressListener {
    public final CleanActivity activity;

    public CacheScanCallback(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJunkFound(List<BaseJunk> junks, long totalSize) {
        activity.onFilteredJunkFound(junks, totalSize);
    }

    @Override
    public void onProgress(long progressSize) {
        if (activity.junkScanner.isCleaning())
            return;

        activity.postSizeUpdate(3, progressSize);
    }

    @Override
    public void onStart() {
        if (activity.junkScanner.isCleaning())
            return;

        activity.onGroup3JunkFound(new ArrayList<>(), 0);
    }
}
