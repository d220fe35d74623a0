/*
 * Collects scan totals for warnings, dangers, clean apps and the overall count, together with the
 * scanned items. It also owns the AdAdapter task and tears it down.
 */
package app.virus.model;

import ads.listener.AdAdapter;
import ads.listener.AdListener2;

import java.util.ArrayList;
import java.util.List;

public class ScanResult {
    public int warningCount;
    public int dangerCount;
    public int totalCount;
    public List<AppScanItem> items;
    public int cleanCount;
    public AdAdapter scanTask;

    public ScanResult() {
        // The list is created here, so addItems always has a list to append to.
        items = new ArrayList<>();
    }

    public void setTotalCount(int count) {
        totalCount = count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public int getDangerCount() {
        return dangerCount;
    }

    public AdAdapter getScanTask() {
        return scanTask;
    }

    public void addItems(List<AppScanItem> items) {
        // Appends rather than replaces, so repeated calls accumulate items, including duplicates
        // by package name.
        this.items.addAll(items);
    }

    public void setCleanCount(int count) {
        cleanCount = count;
    }

    public void setWarningCount(int count) {
        warningCount = count;
    }

    public void setDangerCount(int count) {
        dangerCount = count;
    }

    //==摧毁
    public void cancelScan() {
        if (scanTask == null) {
            return;
        }

        // Detaches the listener before destroying the task. Nulling the field afterwards makes a
        // second call return early.
        scanTask.setListener((AdListener2) null);
        scanTask.destroy();
        scanTask = null;
    }
}
