/*
 * Error callback that also marks the third check done, so that check ends whether its stream
 * completes or fails.
 */
package app.virus.model2;

import io.reactivex.functions.Consumer;

public class ClearErrorHandler implements Consumer<Throwable> {
    public final ScanSummaryViewModel scanner;

    public ClearErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setThirdCheckDone(scanner, true);
    }
}
