/*
 * The io-thread body of RunningProcessScanner.scan. It reads the running app processes through
 * AndroidProcesses and turns them into BoostItems. It classifies them, reads their memory when the
 * flag is set, merges them per package and sorts them. The list is then posted to the main thread
 * through a ProcessResultConsumer.
 */
package app.boost;

import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.module.clean.mvp.model.BoostItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.functions.Consumer;
import com.jaredrummler.android.processes.AndroidProcesses;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Fetches running processes and transforms them to boost items.
 */
public class ProcessScanConsumer implements Consumer<String> {

    public final RunningProcessScanner owner;
    /**
     * The excludePackages list given to scan. Any process whose package is listed is typed 3.
     */
    public final List packageNames;
    /**
     * The killable flag given to scan. When it is true, buildItems reads memory for each process
     * and blocks until all reads finish.
     */
    public final boolean skipWhitelisted;

    public ProcessScanConsumer(RunningProcessScanner owner, List packageNames,
                               boolean skipWhitelisted) {
        this.owner = owner;
        this.packageNames = packageNames;
        this.skipWhitelisted = skipWhitelisted;
    }

    @Override
    public void accept(String s) throws Exception {
        List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
        List<BoostItem> result = new ArrayList<>();

        // A null or empty process list still yields an empty result that is delivered, so loading
        // is reset either way.
        if (processes != null && !processes.isEmpty()) {
            HashMap<String, BoostItem> itemMap = new HashMap<>();
            List<BoostItem> items = owner.toBoostItems(processes);
            // May block this io thread on the memory latch before the merge completes.
            owner.buildItems(items, itemMap, packageNames, skipWhitelisted);
            owner.collectItems(result, itemMap);
            owner.sortItems(result);
        }

        Flowable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProcessResultConsumer(this, result));
    }
}
