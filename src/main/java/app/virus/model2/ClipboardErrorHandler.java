/*
 * Error callback that marks the sixth check done, so the clipboard check ends on failure just as
 * it does on completion.
 */
package app.virus.model2;

import io.reactivex.functions.Consumer;

public class ClipboardErrorHandler implements Consumer<Throwable> {
    public final ScanSummaryViewModel scanner;

    public ClipboardErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setSixthCheckDone(scanner, true);
    }
}
