/*
 * Item consumer that appends each received ScanLabels to the view model's scan results list, the
 * same list that the history and scan item consumers fill.
 */
package app.virus.model2;

import app.virus.model.ScanLabels;
import io.reactivex.functions.Consumer;

public class ClipboardItemConsumer implements Consumer<ScanLabels> {
    public final ScanSummaryViewModel scanner;


    public ClipboardItemConsumer(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }
    @Override
    public void accept(ScanLabels s) throws Exception {
        ScanSummaryViewModel.getScanResults(scanner).add(s);
    }
}
