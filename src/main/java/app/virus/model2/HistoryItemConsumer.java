/*
 * Item consumer that adds each received ScanLabels to the view model's shared scan results list.
 */
package app.virus.model2;

import app.virus.model.ScanLabels;
import io.reactivex.functions.Consumer;

public class HistoryItemConsumer implements Consumer<ScanLabels> {
    public final ScanSummaryViewModel scanner;

    public HistoryItemConsumer(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }
    @Override
    public void accept(ScanLabels s) throws Exception {
        ScanSummaryViewModel.getScanResults(scanner).add(s);
    }
}
