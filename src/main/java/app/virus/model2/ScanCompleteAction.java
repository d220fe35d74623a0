package app.virus.model2;

import l.a.d.a_2;

/**
 * Normal completion marks the first check done; errors set it too.
 */
public class ScanCompleteAction implements a_2 {
    public final ScanSummaryViewModel scanner;

    public ScanCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setFirstCheckDone(scanner, true);
    }
}
