/*
 * Scans running app processes. scan stores the callback and starts a ProcessScanConsumer on an io
 * thread. That consumer converts processes with toBoostItems and then uses the shared build,
 * collect and sort steps.
 */
package app.boost;

import android.content.Context;

import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.module.clean.mvp.model.BoostItem;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Scans running app processes.
 */
public class RunningProcessScanner extends BoostScanner {

    public RunningProcessScanner(Context context) {
        super(context);
    }

    /**
     * Returns immediately. A second call before delivery replaces the stored callback, and the
     * pending result then goes to that newer callback.
     */
    @Override
    public void scan(ScanCallback callback, List<String> excludePackages,
                     boolean killable) {
        this.callback = callback;
        this.loading = true;

        Flowable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new ProcessScanConsumer(this, excludePackages, killable));
    }

    /**
     * Produces one item per process and copies only the pid and package name.
     */
    public final List<BoostItem> toBoostItems(List<AndroidAppProcess> processes) {
        List<BoostItem> items = new ArrayList<>();
        for (AndroidAppProcess proc : processes) {
            BoostItem item = new BoostItem();
            item.setPid(proc.pid);
            item.setPackageName(proc.getPackageName());
            items.add(item);
        }
        return items;
    }
}
