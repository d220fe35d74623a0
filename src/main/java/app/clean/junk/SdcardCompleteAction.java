/*
 * Completion handler for the shared-storage scan, run on the main thread: hands the stored
 * sdcardFiles to onOther and sdcardOtherJunks to onJunkFound, each with its total, in the order
 * scanSdcardJunks replays them.
 */
package app.clean.junk;

import io.reactivex.functions.Action;

/**
 * SD卡扫描完成事件
 */
public class SdcardCompleteAction implements Action {
    public final JunkScannerImpl scanner;
    public final ScanContract.ScanCallback callback;

    public SdcardCompleteAction(JunkScannerImpl scanner, ScanContract.ScanCallback callback) {
        this.scanner = scanner;
        this.callback = callback;
    }

    @Override
    public void run() throws Exception {
        this.callback.onOther(JunkScannerImpl.getSdcardFiles(this.scanner), JunkScannerImpl.getSdcardFilesSize(this.scanner));
        this.callback.onJunkFound(JunkScannerImpl.getSdcardOtherJunks(this.scanner), JunkScannerImpl.getSdcardOtherSize(this.scanner));
    }
}
