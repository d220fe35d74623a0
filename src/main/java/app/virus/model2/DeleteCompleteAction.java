package app.virus.model2;

import l.a.d.a_2;

/**
 * Normal completion marks the second check done; errors set it too.
 */
public class DeleteCompleteAction implements a_2 {
    public final ScanSummaryViewModel scanner;

    public DeleteCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setSecondCheckDone(scanner, true);
    }
}
