/*
 * Routes the app scan's callbacks to the CleanActivity display. Found batches go to the cache and
 * group-2 handlers, progress goes to size slots 4 and 5, and the current path is shown. Each
 * callback except the two result callbacks returns early while the scanner is cleaning.
 */
package app.clean.ui.listener;

import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.ui.main.CleanActivity;

import app.clean.junk.ScanContract;

import java.util.ArrayList;
import java.util.List;

public class AppScanCallback implements ScanContract.ScanCallback {
    public final CleanActivity activity;

    public AppScanCallback(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJunkFound(List<BaseJunk> junks, long totalSize) {
        // This is not gated on isCleaning, so results still reach the activity during a clean.
        activity.onCacheJunkFound(junks, totalSize);
    }

    @Override
    public void onApk(long progressSize) {
        if (activity.junkScanner.isCleaning())
            return;

        activity.postSizeUpdate(4, progressSize);
    }

    @Override
    public void onPackage(String path) {
        if (activity.junkScanner.isCleaning())
            return;

        activity.updatePath(path);
    }

    @Override
    public void onProgress(long progressSize) {
        if (activity.junkScanner.isCleaning())
            return;

        activity.postSizeUpdate(5, progressSize);
    }

    @Override
    public void onStart() {
        if (activity.junkScanner.isCleaning())
            return;

        // Seeds groups 4 and 5 with empty lists and zero size before any results arrive.
        activity.onGroup4JunkFound(new ArrayList<>(), 0);
        activity.onGroup5JunkFound(new ArrayList<>(), 0);
    }

    @Override
    public void onOther(List<BaseJunk> junks, long totalSize) {
        activity.onGroup2JunkFound(junks, totalSize);
    }
}
