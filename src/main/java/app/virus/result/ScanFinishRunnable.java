/*
 * Marks the virus scan as done in app settings, then tells the hosting VirusScanActivity that the
 * scan finished, but only while the fragment is still attached.
 */
package app.virus.result;

import com.briveto.virusmodule.VirusScanActivity;

import app.settings.AppConfigManager;

public class ScanFinishRunnable implements Runnable {

    public final VirusResultFragment owner;

    public ScanFinishRunnable(VirusResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppConfigManager.getInstance().markVirusScanned();
        if (owner.getActivity() != null) {
            ((VirusScanActivity) owner.getActivity()).onScanFinished();
        }
    }
}
