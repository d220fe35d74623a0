/*
 * Completion action that marks the view model's second check as done when its stream finishes.
 */
package app.virus.model2;

import io.reactivex.functions.Action;

public class DeleteCompleteAction implements Action {
    public final ScanSummaryViewModel scanner;

    public DeleteCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setSecondCheckDone(scanner, true);
    }
}
