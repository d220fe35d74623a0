package app.virus.model2;

import l.a.d.a_2;

/**
 * Normal completion marks the sixth check done; errors set it too.
 */
public class ClipboardCompleteAction implements a_2 {
    public final ScanSummaryViewModel scanner;

    public ClipboardCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setSixthCheckDone(scanner, true);
    }
}
