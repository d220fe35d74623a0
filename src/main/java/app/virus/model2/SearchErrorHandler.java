/*
 * Error callback that marks the fifth check done, so that check ends on failure too.
 */
package app.virus.model2;

import io.reactivex.functions.Consumer;

public class SearchErrorHandler implements Consumer<Throwable> {
    public final ScanSummaryViewModel scanner;

    public SearchErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setFifthCheckDone(scanner, true);
    }
}
