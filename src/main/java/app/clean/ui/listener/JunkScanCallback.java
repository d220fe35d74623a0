/*
 * Routes the apk junk scan to CleanActivity: found batches go to the ignored-junk handler,
 * progress goes to size slot 0, and start goes to the empty-junk handler. The progress and start
 * callbacks are skipped while cleaning.
 */
package app.clean.ui.listener;

import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.ui.main.CleanActivity;

import app.clean.junk.ScanContract;

import java.util.ArrayList;
import java.util.List;

public class JunkScanCallback implements ScanContract.ScanListener {
    public final CleanActivity activity;

    public JunkScanCallback(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJunkFound(List<BaseJunk> junks, long totalSize) {
        activity.onIgnoredJunkFound(junks, totalSize);
    }

    @Override
    public void onProgress(long progressSize) {
        if (activity.junkScanner.isCleaning())
            return;

        activity.postSizeUpdate(0, progressSize);
    }

    @Override
    public void onStart() {
        if (activity.junkScanner.isCleaning())
            return;

        activity.onJunkFoundEmpty(new ArrayList<>(), 0);
    }
}
