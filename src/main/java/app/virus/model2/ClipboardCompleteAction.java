/*
 * Completion action that marks the view model's sixth check as done when its stream finishes.
 */
package app.virus.model2;

import io.reactivex.functions.Action;

public class ClipboardCompleteAction implements Action {
    public final ScanSummaryViewModel scanner;

    public ClipboardCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setSixthCheckDone(scanner, true);
    }
}
