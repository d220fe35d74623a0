/*
 * Error callback that marks the second check done, so that check also ends when its stream fails.
 */
package app.virus.model2;

import io.reactivex.functions.Consumer;

public class DeleteErrorHandler implements Consumer<Throwable> {
    public final ScanSummaryViewModel scanner;

    public DeleteErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setSecondCheckDone(scanner, true);
    }
}
