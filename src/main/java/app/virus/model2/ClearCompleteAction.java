/*
 * Completion action that marks the view model's third check as done through the static
 * setThirdCheckDone call.
 */
package app.virus.model2;

import io.reactivex.functions.Action;

public class ClearCompleteAction implements Action {
    public final ScanSummaryViewModel scanner;

    public ClearCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setThirdCheckDone(scanner, true);
    }
}
