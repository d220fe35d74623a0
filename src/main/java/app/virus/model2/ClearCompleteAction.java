package app.virus.model2;

import l.a.d.a_2;

/**
 * Normal completion marks the third check done; errors set it too.
 */
public class ClearCompleteAction implements a_2 {
    public final ScanSummaryViewModel scanner;

    public ClearCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setThirdCheckDone(scanner, true);
    }
}
