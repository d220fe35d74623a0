/*
 * Scans running services. scan stores the callback, sets loading, and runs a ServiceScanConsumer
 * on an io thread, which uses the shared build, collect and sort steps.
 */
package app.boost;

import android.content.Context;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Scans running background services using the ActivityManager API.
 */
public class RunningServiceScanner extends BoostScanner {

    public RunningServiceScanner(Context context) {
        super(context);
    }

    /**
     * Returns immediately. Because the callback is read at delivery time, replacing it before then
     * redirects the pending result.
     */
    @Override
    public void scan(ScanCallback callback, List<String> excludePackages,
                     boolean killable) {
        this.callback = callback;
        this.loading = true;

        Flowable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new ServiceScanConsumer(this, excludePackages, killable));
    }
}
