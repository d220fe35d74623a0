package app.virus.model2;

import l.a.d.d_2;

/**
 * Any error still marks the sixth check done, exactly like completion.
 */
public class ClipboardErrorHandler implements d_2<Throwable> {
    public final ScanSummaryViewModel scanner;

    public ClipboardErrorHandler(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ScanSummaryViewModel.setSixthCheckDone(scanner, true);
    }
}
