package app.virus.model2;

import l.a.d.d_2;

/**
 * Any error still marks the third check done, exactly like completion.
 */
public class ClearErrorHandler implements d_2<Throwable> {
    public final ScanSummaryViewModel scanner;

    public ClearErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setThirdCheckDone(scanner, true);
    }
}
