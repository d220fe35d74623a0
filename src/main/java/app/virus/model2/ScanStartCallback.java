/*
 * Handles scanner initialization: success starts the quick scan through registerResultCallback,
 * and an init error sets scanning to true.
 */
package app.virus.model2;

import app.cloud.ScanCallback;

public class ScanStartCallback extends ScanCallback {
    public final VirusScanViewModel scanModel;

    public ScanStartCallback(VirusScanViewModel viewModel) {
        scanModel = viewModel;
    }

    @Override
    public void onInitSuccess() {
        scanModel.registerResultCallback();
    }

    @Override
    public void onInitError(int virusCount) {
        scanModel.scanning = true;
    }
}
