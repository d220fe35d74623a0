/*
 * Turns raw (pid, package) entries into classified BoostItems and merges them into one item per
 * package. A subclass's scan stores the callback, sets loading, and hands the work to a consumer
 * on an io thread. That consumer calls buildItems, then collectItems, then sortItems. buildItems
 * labels and types each entry and passes the list to processItems. When the killable flag is set,
 * processItems reads each item's memory on io threads and blocks on a latch until all readers
 * finish. It then calls mergeItems. The callback and loading fields are shared with the consumer
 * classes, which reset them after delivering a result.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.module.clean.mvp.model.BoostItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Abstract base for process and service scanners.
 * Contains shared scanning logic.
 */
public abstract class BoostScanner {

    public Context context;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    /**
     * Set true by scan and set back to false by the result consumers, but only when a callback is
     * still present at delivery.
     */
    public boolean loading;
    /**
     * Stored by scan and read at delivery time, not when the scan starts. Memory readers call
     * onMemoryReleased on it, and the result consumers set it to null after onResult.
     */
    public ScanCallback callback;

    public BoostScanner(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        this.packageManager = context.getPackageManager();
    }

    /**
     * Relies on BoostItem's natural ordering. The list comes from HashMap iteration, whose order
     * is unspecified, so it must be sorted.
     */
    public void sortItems(List<BoostItem> result) {
        Collections.sort(result);
    }

    public void collectItems(List<BoostItem> output,
                             HashMap<String, BoostItem> itemMap) {
        for (Map.Entry<String, BoostItem> entry : itemMap.entrySet()) {
            output.add(entry.getValue());
        }
    }

    /**
     * Entries are typed in this order: 3 if the package is in excludePackages, 1 if it is in the
     * important list, 0 if it has no launch intent, and 2 otherwise. A package that is both
     * excluded and important therefore gets 3.
     */
    public void buildItems(List<BoostItem> rawProcesses,
                           HashMap<String, BoostItem> itemMap,
                           List<String> excludePackages,
                           boolean killable) {
        List<BoostItem> items = new ArrayList<>();

        for (int i = 0; i < rawProcesses.size(); i++) {
            BoostItem proto = rawProcesses.get(i);
            String packageName = proto.getPackageName();

            // Each new item carries only the pid, package and label of its source entry. Memory is
            // filled in later by processItems.
            BoostItem item = new BoostItem();
            item.setPid(proto.getPid());
            item.setPackageName(packageName);
            // The label is looked up through the package-name cache and is "" when the package is
            // not installed.
            item.setAppName(ProcessUtils.getAppLabelForItem(context, item));

            if (excludePackages.contains(packageName)) {
                item.setType(3);
            } else if (ImportantAppList.getImportantApps().contains(packageName)) {
                item.setType(1);
            } else if (!ProcessUtils.hasLaunchIntent(packageManager, packageName)) {
                item.setType(0);
            } else {
                item.setType(2);
            }

            items.add(item);
        }

        processItems(items, itemMap, killable);
    }

    /**
     * The first item seen for a package becomes the map entry. Later items for that package only
     * add their memory to it, and their pids are dropped. For example, two processes of one
     * package with 10 MB and 5 MB become a single item of 15 MB that keeps the first pid.
     */
    public final void mergeItems(List<BoostItem> items,
                                 HashMap<String, BoostItem> itemMap) {
        for (BoostItem item : items) {
            String packageName = item.getPackageName();
            if (itemMap.containsKey(packageName)) {
                BoostItem existing = itemMap.get(packageName);
                existing.setMemorySize(existing.getMemorySize() + item.getMemorySize());
            } else {
                itemMap.put(packageName, item);
            }
        }
    }

    public final void processItems(List<BoostItem> items,
                                   HashMap<String, BoostItem> itemMap,
                                   boolean killable) {
        if (killable) {
            // The latch count equals the item count, and each reader counts down once. An empty
            // list gives a count of zero, so await returns at once. On interrupt, the merge still
            // runs with whatever sizes were set by then.
            CountDownLatch latch = new CountDownLatch(items.size());
            for (BoostItem item : items) {
                loadMemoryAsync(item, latch);
            }
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        mergeItems(items, itemMap);
    }

    public final void loadMemoryAsync(BoostItem item, CountDownLatch latch) {
        // Emits a single dummy value so that the reader runs once on an io thread.
        Flowable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new ProcessMemoryReader(this, item, latch));
    }

    public abstract void scan(ScanCallback callback,
                              List<String> excludePackages,
                              boolean killable);

    /**
     * onResult is delivered on the main thread by the result consumers. onMemoryReleased is called
     * from io threads, once for each type-2 item whose memory is read.
     */
    public interface ScanCallback {
        void onResult(List<BoostItem> items);
        void onMemoryReleased(long sizeBytes);
    }
}
