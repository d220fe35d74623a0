/*
 * Action run when its stream completes; it marks the given view model's fourth check as done
 * through the static setter.
 */
package app.virus.model2;

import io.reactivex.functions.Action;

public class BookmarkCompleteAction implements Action {
    public final ScanSummaryViewModel scanner;

    public BookmarkCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setFourthCheckDone(scanner, true);
    }
}
