package app.virus.model2;

import l.a.d.a_2;

/**
 * Normal completion marks the fourth check done; errors set it too.
 */
public class BookmarkCompleteAction implements a_2 {
    public final ScanSummaryViewModel scanner;

    public BookmarkCompleteAction(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() throws Exception {
        ScanSummaryViewModel.setFourthCheckDone(scanner, true);
    }
}
