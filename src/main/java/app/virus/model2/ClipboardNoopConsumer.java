package app.virus.model2;

import app.virus.model.ScanLabels;
import l.a.d.d_2;

/**
 * Discards every ScanLabels it receives; nothing is stored or counted.
 */
public class ClipboardNoopConsumer implements d_2<ScanLabels> {
    public final ScanSummaryViewModel scanner;

    public ClipboardNoopConsumer(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(ScanLabels labels) throws Exception {
    }
}
