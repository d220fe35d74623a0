package app.virus.model2;

import l.a.d.d_2;

/**
 * Any error still marks the fourth check done, exactly like completion.
 */
public class BookmarkErrorHandler implements d_2<Throwable> {
    public final ScanSummaryViewModel scanner;

    public BookmarkErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setFourthCheckDone(scanner, true);
    }
}
