/*
 * Completion action that marks the view model's first check as done when its stream finishes.
 */
package app.virus.model2;

import io.reactivex.functions.Action;

public class ScanCompleteAction implements Action {
    public final ScanSummaryViewModel scanner;

    public ScanCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setFirstCheckDone(scanner, true);
    }
}
