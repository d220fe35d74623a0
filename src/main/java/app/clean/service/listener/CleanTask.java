/*
 * Runs one background scan made of three junk scans and a boost scan, each reporting through its
 * own listener that writes into this task's shared counter, byte total and flags. Listeners add to
 * finishedCount and call notifyIfDone when it equals 5, and notifyIfDone reports totalBytes only
 * once all four flags are set. Two static fields hand the last boost result over to the UI.
 */
package app.clean.service.listener;

import com.module.clean.mvp.model.BoostItem;
import com.module.clean.service.CleanService;

import app.core.AppHolder;
import app.boost.BoostItemFilter;
import app.clean.junk.CleanPresenter;
import app.clean.junk.CleanView;
import app.clean.junk.JunkScannerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CleanTask {
    public static final String TAG = CleanService.class.getSimpleName();

    /**
     * Static and shared across tasks: sumBoostItems fills it, and the UI's BoostResultListener
     * reads it and then clears it.
     */
    public static List<BoostItem> selectedItems = new ArrayList<>();
    public static long totalSize = 0;

    public JunkScannerImpl junkScanner;
    public CleanView boostScanner;

    public boolean junkScanned;
    public boolean appScanned;
    public boolean apkScanned;
    public boolean boostScanned;
    public long junkSize;

    public AtomicInteger finishedCount = new AtomicInteger(0);
    public AtomicLong totalBytes = new AtomicLong(0);

    /**
     * 执行具体的清理任务，扫描、回调。
     */
    public void startScan(List<String> whiteList, final CleanService.SizeListener callback) {
        // Only the counter and byte total are reset; the four flags and junkSize keep their values
        // from any earlier scan on this instance.
        finishedCount.set(0);
        totalBytes.set(0);

        // Both scanners are created once per task, so whiteList takes effect on the first
        // startScan only.
        if (junkScanner == null) {
            junkScanner = new JunkScannerImpl(AppHolder.INSTANCE.getApplication(), whiteList);
        }

        if (boostScanner == null) {
            boostScanner = new CleanPresenter(AppHolder.INSTANCE.getApplication());
        }

        junkScanner.scanApkJunks(new JunkScanListener(this, callback));
        junkScanner.scanCacheJunks(new ResidualScanListener(this, callback));
        junkScanner.scanSdcardJunks(new AppScanListener(this, callback));

        boostScanner.requestCleanConfirm(true, new BoostScanListener(this, callback));
    }

    /**
     * Keeps every item in selectedItems but sums only items that pass the user filter and whose
     * type is not 3. For example, filtered sizes 100 (type 1), 200 (type 3) and 50 (type 2) give
     * 150.
     */
    public final long sumBoostItems(List<BoostItem> boostItems) {
        selectedItems.clear();
        selectedItems.addAll(boostItems);
        List<BoostItem> filteredBoostItems = BoostItemFilter.filterUserItems(boostItems);

        totalSize = 0;
        for (BoostItem boostItem : filteredBoostItems) {
            if (boostItem.getType() != 3) {
                totalSize += boostItem.getSize();
            }
        }

        return totalSize;
    }

    public final void notifyIfDone(final CleanService.SizeListener callback) {
        // Reports nothing unless all four flags are set and a callback is given.
        if (junkScanned && boostScanned && appScanned && apkScanned)
            if (callback != null)
                callback.onBytesCleaned(totalBytes.get());
    }

}
