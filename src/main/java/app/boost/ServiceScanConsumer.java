/*
 * The io-thread body of RunningServiceScanner.scan. It lists running services as (pid, package)
 * items, classifies them, optionally reads their memory, and merges them per package. It then
 * sorts the result and posts it to the main thread through a ServiceResultConsumer.
 */
package app.boost;

import com.module.clean.mvp.model.BoostItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Fetches running services and transforms them to boost items.
 */
public class ServiceScanConsumer implements Consumer<String> {

    public final RunningServiceScanner scanner;
    /**
     * The excludePackages list from scan. Services whose package is listed are typed 3.
     */
    public final List packageNames;
    public final boolean skipWhitelisted;

    public ServiceScanConsumer(RunningServiceScanner scanner, List packageNames,
                               boolean skipWhitelisted) {
        this.scanner = scanner;
        this.packageNames = packageNames;
        this.skipWhitelisted = skipWhitelisted;
    }

    @Override
    public void accept(String s) throws Exception {
        List<BoostItem> services = ProcessUtils.getRunningServices(
                scanner.activityManager);
        List<BoostItem> result = new ArrayList<>();

        // Even a null or empty service list is delivered as an empty result, so loading is still
        // reset.
        if (services != null && !services.isEmpty()) {
            HashMap<String, BoostItem> itemMap = new HashMap<>();
            // With the flag set, this waits for every service's memory read before merging the
            // items by package.
            scanner.buildItems(services, itemMap, packageNames, skipWhitelisted);
            scanner.collectItems(result, itemMap);
            scanner.sortItems(result);
        }

        Flowable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceResultConsumer(this, result));
    }
}
