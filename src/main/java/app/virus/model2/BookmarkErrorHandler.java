/*
 * Error callback that sets the fourth check done, so a failing stream ends that check just as
 * BookmarkCompleteAction does on completion.
 */
package app.virus.model2;

import io.reactivex.functions.Consumer;

public class BookmarkErrorHandler implements Consumer<Throwable> {
    public final ScanSummaryViewModel scanner;

    public BookmarkErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setFourthCheckDone(scanner, true);
    }
}
