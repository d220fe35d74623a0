package app.virus.model2;

import l.a.d.d_2;

/**
 * Any error still marks the first check done, exactly like completion.
 */
public class ScanErrorHandler implements d_2<Throwable> {
    public final ScanSummaryViewModel scanner;

    public ScanErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setFirstCheckDone(scanner, true);
    }
}
