/*
 * Receives quick-scan events from the scanner and forwards them to a VirusScanViewModel. The start
 * event records how many packages will be scanned, and the finish event hands the ThreatRecord
 * list to processScanResults. Errors are turned into log messages.
 */
package app.virus.model2;

import android.util.Log;

import app.cloud.ScanMode;
import app.cloud.scan.model.PackageScanInfo;
import app.cloud.scan.model.ThreatRecord;

import java.util.List;

public class ScanResultCallback extends ScanMode {
    public final VirusScanViewModel scanModel;

    public ScanResultCallback(VirusScanViewModel viewModel) {
        scanModel = viewModel;
    }

    @Override
    public void onScanStarted(int total, List<PackageScanInfo> packageList) {
        // Uses the size of the package list rather than the total argument.
        scanModel.virusCount = packageList.size();
    }

    @Override
    public void onScanCanceled() {
        Log.d("TL", "startQuickScan onScanCanceled");
    }

    @Override
    public void onScanProgress(int virusCount, int totalCount, ThreatRecord packageInfo) {
        if (packageInfo.getPackageName().isEmpty()) {
            packageInfo.getCategory().isEmpty();
        }

    }

    @Override
    public void onScanFinished(List<ThreatRecord> packageList) {
        Log.d("TL", "startQuickScan onScanFinished " + packageList.size() + " APPs");
        // Result handling continues in processScanResults, which converts the records on a
        // background thread.
        scanModel.processScanResults(packageList);
    }

    @Override
    public void onScanError(int errorCode) {
        // Codes 1 to 8 map to named messages; any other code logs an empty string.
        String errorMessage = "";
        if (errorCode == 1) {
            errorMessage = "Error " + errorCode + ": HOST_NOT_DEFINED";
        } else if (errorCode == 2) {
            errorMessage = "Error  " + errorCode + ": INVALID_INPUT, no samples to scan";
        } else if (errorCode == 3) {
            errorMessage = "Error " + errorCode + ": SERVER_NOT_AVAILABLE, please check the key in AndroidManifest.xml";
        } else if (errorCode == 4) {
            errorMessage = "Error " + errorCode + ": JSON_EXCEPTION";
        } else if (errorCode == 5) {
            errorMessage = "Error " + errorCode + ": IO_EXCEPTION";
        } else if (errorCode == 6) {
            errorMessage = "Error " + errorCode + ": NO_NETWORK";
        } else if (errorCode == 7) {
            errorMessage = "Error " + errorCode + ": SOCKET_TIMEOUT_EXCEPTION";
        } else if (errorCode == 8) {
            errorMessage = "Error " + errorCode + ": INVALID_KEY, please check the key in AndroidManifest.xml";
        }
        // Sets scanning to true just as processScanResults does, so isScanning reports true after
        // an error as well.
        scanModel.scanning = true;
        Log.d("TL", errorMessage);
    }

    @Override
    public void onScanInterrupted() {}
}
