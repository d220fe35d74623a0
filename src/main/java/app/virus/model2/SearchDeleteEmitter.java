/*
 * Flowable source that deletes every row of the browser searches provider, with no selection. It
 * then emits one empty ScanLabels and completes, and it passes any exception to onError.
 */
package app.virus.model2;

import android.net.Uri;
import android.os.Build;

import app.virus.model.ScanLabels;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class SearchDeleteEmitter implements FlowableOnSubscribe<ScanLabels> {
    public final ScanSummaryViewModel scanner;
    public SearchDeleteEmitter(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }
    @Override
    public void subscribe(FlowableEmitter<ScanLabels> e) throws Exception {
        Uri uriSearch;
        try {
            // Deletion happens only below Android M (API 23). On later versions the stream still
            // emits its empty item and completes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                uriSearch = Uri.parse("content://browser/searches");
                ScanSummaryViewModel.getContentResolver(scanner).delete(uriSearch, null, null);
            }
            e.onNext(new ScanLabels());
            e.onComplete();
        } catch (Exception exception) {
            e.onError(exception);
        }
    }
}
