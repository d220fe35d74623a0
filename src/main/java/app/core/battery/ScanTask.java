/*
 * Background job for one scan. It lists candidate packages from the presenter's source and turns
 * each one into a ScanEntry with a display name. It then posts a ScanResultRunnable to the main
 * thread.
 */
package app.core.battery;

import android.content.pm.PackageInfo;

import app.core.battery.scan.model.ScanEntry;
import app.util.PackageUtils;
import app.util.ThreadUtils;

import java.util.List;

public class ScanTask implements Runnable {
    public final BatteryScanPresenter presenter;

    public ScanTask(BatteryScanPresenter presenter) {
        this.presenter = presenter;
    }

    public void run() {
        // Taken before the package query, so the delivery delay covers the whole scan.
        BatteryScanPresenter.setLastScanTime(presenter, System.currentTimeMillis());
        List<PackageInfo> installedPackages = BatteryScanPresenter.getScanner(presenter).getInstalledPackages2();
        for (PackageInfo packageInfo : installedPackages) {
            // Every package is skipped if the context is gone, and this app itself is always left
            // out.
            if (BatteryScanPresenter.getContextForScanner(presenter) != null && !packageInfo.packageName.equals(
                    BatteryScanPresenter.getContextForPackages(presenter).getPackageName())) {
                BatteryScanPresenter.getResults(presenter).add(new ScanEntry(packageInfo.packageName,
                        PackageUtils.INSTANCE.getAppName(BatteryScanPresenter.getContextForRecords(presenter), packageInfo.packageName)));
            }
        }
        if (BatteryScanPresenter.getContextForState(presenter) != null) {
            // deliver the result no earlier than 5 seconds after the scan started
            long elapsed = System.currentTimeMillis() - BatteryScanPresenter.getLastScanTime(presenter);
            // For example, a scan taking 1200 ms waits 3800 ms more, and one taking 6000 ms is
            // posted at once.
            ThreadUtils.runOnMainThreadDelayed(elapsed < 5000 ? 5000 - elapsed : 0, new ScanResultRunnable(this));
        }
    }
}
