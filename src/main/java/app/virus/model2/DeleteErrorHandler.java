package app.virus.model2;

import l.a.d.d_2;

/**
 * Any error still marks the second check done, exactly like completion.
 */
public class DeleteErrorHandler implements d_2<Throwable> {
    public final ScanSummaryViewModel scanner;

    public DeleteErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setSecondCheckDone(scanner, true);
    }
}
