/*
 * Flowable source that deletes rows matching bookmark = 0 from the browser bookmarks provider. It
 * then emits one empty ScanLabels and completes, and it routes any exception to onError.
 */
package app.virus.model2;

import android.net.Uri;
import android.os.Build;

import app.virus.model.ScanLabels;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class BookmarkDeleteEmitter implements FlowableOnSubscribe<ScanLabels> {
    public final ScanSummaryViewModel scanner;
    public BookmarkDeleteEmitter(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }
    @Override
    public void subscribe(FlowableEmitter<ScanLabels> e) throws Exception {
        Uri uriBook;
        try {
            // The delete runs only below Android M (API 23). On newer versions the stream still
            // emits its empty item and completes, so subscribers see success either way.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                uriBook = Uri.parse("content://browser/bookmarks");
                ScanSummaryViewModel.getContentResolver(scanner).delete(uriBook, "bookmark = 0", null);
            }
            e.onNext(new ScanLabels());
            e.onComplete();
        } catch (Exception exception) {
            e.onError(exception);
        }
    }
}
