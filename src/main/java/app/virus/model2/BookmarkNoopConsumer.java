/*
 * Item consumer that ignores every ScanLabels it receives; the stored view model reference is
 * never read.
 */
package app.virus.model2;

import app.virus.model.ScanLabels;
import io.reactivex.functions.Consumer;

public class BookmarkNoopConsumer implements Consumer<ScanLabels> {
    public final ScanSummaryViewModel scanner;

    public BookmarkNoopConsumer(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(ScanLabels s) throws Exception {
    }
}
