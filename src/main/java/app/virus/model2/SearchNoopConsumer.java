package app.virus.model2;

import app.virus.model.ScanLabels;
import l.a.d.d_2;

/**
 * Discards every ScanLabels it receives; nothing is stored or counted.
 */
public class SearchNoopConsumer implements d_2<ScanLabels> {
    public final ScanSummaryViewModel scanner;

    public SearchNoopConsumer(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(ScanLabels s) throws Exception {
    }
}
