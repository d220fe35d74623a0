/*
 * Completion action that marks the view model's fifth check as done when its stream finishes.
 */
package app.virus.model2;

import io.reactivex.functions.Action;

public class SearchCompleteAction implements Action {
    public final ScanSummaryViewModel scanner;

    public SearchCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setFifthCheckDone(scanner, true);
    }
}
