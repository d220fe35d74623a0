package app.virus.model2;

import l.a.d.a_2;

/**
 * Normal completion marks the fifth check done; errors set it too.
 */
public class SearchCompleteAction implements a_2 {
    public final ScanSummaryViewModel scanner;

    public SearchCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setFifthCheckDone(scanner, true);
    }
}
