/*
 * Declares the callbacks one quick scan reports through. A caller subclasses it and must implement
 * all six methods, since none has a default body.
 */
package app.cloud;

import app.cloud.scan.model.PackageScanInfo;
import app.cloud.scan.model.ThreatRecord;

import java.util.List;

/**
 * Listener of one ScanManager.startQuickScan, called on the main thread: the samples sent, one
 * call per record answered, then the whole answer; or an error code (1 to 8), or the cancel.
 */
public abstract class ScanMode {

    public abstract void onScanStarted(int total, List<PackageScanInfo> samples);

    public abstract void onScanProgress(int current, int total, ThreatRecord record);

    public abstract void onScanFinished(List<ThreatRecord> records);

    public abstract void onScanError(int errorCode);

    public abstract void onScanCanceled();

    public abstract void onScanInterrupted();
}
