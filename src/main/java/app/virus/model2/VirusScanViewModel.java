/*
 * Drives an app quick scan and keeps its results. startQuickScan initializes the scanner with a
 * ScanStartCallback. On success, registerResultCallback starts the scan with a ScanResultCallback,
 * whose finish event calls processScanResults to fill allItems and infectedItems on a background
 * thread. The fragment then reads the counts, walks infectedItems to uninstall apps one at a time,
 * and turns real-time protection on through saved preferences.
 */
package app.virus.model2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.cloud.ScanManager;
import app.cloud.scan.model.Region;
import app.cloud.scan.model.ThreatRecord;
import app.module.EventBusHelper;
import app.util2.PrefsHelper;
import app.virus.model.AppScanItem;
import app.virus.model.ScanFlag;
import privacy.util.PackageUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VirusScanViewModel extends ViewModel {
    public Context appContext;
    public CompositeDisposable disposables;
    public AppScanItem currentItem;
    public List<AppScanItem> infectedItems;
    public boolean scanning;
    public ScanManager scanner;
    public List<AppScanItem> allItems;
    public int virusCount;

    public VirusScanViewModel(AppCompatActivity appCompatActivity) {
        this.allItems = new ArrayList<>();
        this.infectedItems = new ArrayList<>();
        this.scanning = false;
        this.disposables = new CompositeDisposable();

        appContext = appCompatActivity.getApplicationContext();

        // The scanner uses the international region and 5000 for both the connect and read
        // timeouts.
        ScanManager.Builder builder = new ScanManager.Builder(appCompatActivity);
        builder.setRegion(Region.INTL);
        builder.setConnectTimeout(5000);
        builder.setReadTimeout(5000);
        scanner = builder.build();
    }

    /**
     * Returns 1 when real-time scanning is off (the preference is read with false as the default)
     * and 0 when it is on. Callers add this value into their issue counts.
     */
    public int getProtectionState() {

        if (!PrefsHelper.isRealTimeScanStart(appContext, false)) {

            return 1;
        }
        return 0;

    }

    /**
     * Returns the first infected item, in list order, that is not marked ignored, or null when all
     * are ignored or the list is empty.
     */
    public final AppScanItem findUnresolvedItem() {
        for (AppScanItem item : infectedItems) {
            if (!item.isIgnored()) {
                return item;
            }
        }
        return null;
    }
    public boolean isScanning() {
        return scanning;
    }


    /**
     * Clears the ignored mark on every infected item so findUnresolvedItem can return them again.
     */
    public void clearSelections() {
        for (AppScanItem item : infectedItems) {
            if (item.isIgnored()) {
                item.setIgnored(false);
            }
        }
    }

    public void startQuickScan() {
        scanner.init(new ScanStartCallback(this));
    }

    /**
     * Called from ScanStartCallback.onInitSuccess, so the scan starts only after init succeeds.
     */
    public final void registerResultCallback() {
        scanner.startQuickScan(new ScanResultCallback(this));
    }

    public List<AppScanItem> getInfectedItemList() {
        return infectedItems;
    }

    public AppScanItem getCurrentItem() {
        return currentItem;
    }

    public int getInfectedCount() {
        return infectedItems.size();
    }

    /**
     * Sets scanning, cancels the scanner, then calls clear() on disposables.
     */
    public void startFullScan() {
        scanning = true;
        scanner.cancelScan();
        disposables.clear();
    }

    public void setRealTimeProtection(boolean enabled) {
        // Saves the setting, then posts a ScanFlag event with enabled set to true on the event
        // bus.
        PrefsHelper.setRealTimeScanStart(appContext, enabled);

        ScanFlag rmsEvent = new ScanFlag();
        rmsEvent.setEnabled(true);
        EventBusHelper.getInstance().post(rmsEvent);
    }

    public final void processScanResults(List<ThreatRecord> packageList) {
        scanning = true;

        // The emitter runs on the io scheduler and adds to the lists there. Its disposable is kept
        // so that startFullScan's clear stops it.
        ScanItemEmitter emitter = new ScanItemEmitter(this, packageList);
        Disposable disposable = Flowable.create(emitter, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe();
        disposables.add(disposable);
    }

    public void showItemDetails(Fragment fragment) {
        if (infectedItems.isEmpty()) {
            currentItem = null;
            return;
        }

        // Each call handles only the first unresolved item. With none left, currentItem becomes
        // null and nothing is uninstalled.
        currentItem = findUnresolvedItem();
        if (currentItem == null) {
            return;
        }
        PackageUtils.uninstallApp(fragment, currentItem.getPackageName());
    }
}
