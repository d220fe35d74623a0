/*
 * Error callback that marks the first check done, so a failing stream ends the check like
 * completion does.
 */
package app.virus.model2;

import io.reactivex.functions.Consumer;

public class ScanErrorHandler implements Consumer<Throwable> {
    public final ScanSummaryViewModel scanner;

    public ScanErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setFirstCheckDone(scanner, true);
    }
}
