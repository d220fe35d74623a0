/*
 * Presenter for the battery scan screen. attach builds the package source and an empty result
 * list, and startScan hands a ScanTask to a background thread. That task fills the results and
 * posts them back to the view on the main thread. The static accessors let ScanTask and
 * ScanResultRunnable reach this presenter's fields and the context and view inherited from
 * ActivityBase. attach must run before startScan or finishScan, since both of them use scanner.
 */
package app.core.battery;

import android.content.Context;

import app.core.battery.scan.model.ScanEntry;
import app.core.battery.scan.model.ScanSource;
import app.core.battery.scan.model.ScanSourceImpl;
import app.util.ThreadUtils;
import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;

import java.util.ArrayList;

public class BatteryScanPresenter extends ActivityBase<BatteryScanView> implements BatteryScanContract {

    /**
     * Wall-clock milliseconds at which the latest ScanTask started; ScanTask measures its delivery
     * delay from this value.
     */
    public long lastScanTime = 0;
    public ScanSource scanner;
    public ArrayList<ScanEntry> results;

    public static long getLastScanTime(BatteryScanPresenter presenter) {
        return presenter.lastScanTime;
    }

    public static ScanSource getScanner(BatteryScanPresenter presenter) {
        return presenter.scanner;
    }

    public static Context getContextForScanner(BatteryScanPresenter presenter) {
        return presenter.context;
    }

    public static Context getContextForPackages(BatteryScanPresenter presenter) {
        return presenter.context;
    }

    public static Context getContextForRecords(BatteryScanPresenter presenter) {
        return presenter.context;
    }

    public static ArrayList getResults(BatteryScanPresenter presenter) {
        return presenter.results;
    }

    public static Context getContextForState(BatteryScanPresenter presenter) {
        return presenter.context;
    }

    public static ActivityListener getPresenterOrNull(BatteryScanPresenter presenter) {
        return presenter.view;
    }

    public static ActivityListener getPresenter(BatteryScanPresenter presenter) {
        return presenter.view;
    }

    public static long setLastScanTime(BatteryScanPresenter presenter, long lastScanTime) {
        presenter.lastScanTime = lastScanTime;
        return lastScanTime;
    }

    public void startScan() {
        ThreadUtils.runInBackground(new ScanTask(this));
    }

    /**
     * Before attach, scanner is null, so this reports false instead of asking the source.
     */
    public boolean isScanNeeded() {
        if (scanner != null) {
            return scanner.isScanNeeded();
        }
        return false;
    }

    public void attach(Context context, BatteryScanView mvpView) {
        super.attach(context, mvpView);
        scanner = new ScanSourceImpl(context);
        // Each ScanTask appends to this list from a background thread, and ScanResultRunnable
        // hands the same list to the view.
        results = new ArrayList<>();
    }

    public void finishScan() {
        scanner.recordScanTime();
    }
}
