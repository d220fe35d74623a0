/*
 * Flowable source that queries the browser searches provider and emits one ScanLabels per row,
 * with a fixed "Privacy" label and the search string as subtitle. A null cursor or any exception
 * ends the stream with onError; otherwise the cursor is closed and the stream completes.
 */
package app.virus.model2;

import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import app.virus.model.ScanLabels;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class SearchHistoryScanEmitter implements FlowableOnSubscribe<ScanLabels> {
    public final ScanSummaryViewModel scanner;
    public SearchHistoryScanEmitter(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }
    @Override
    public void subscribe(FlowableEmitter<ScanLabels> e) throws Exception {
        try {
            String urlSearch = "content://browser/searches";
            Uri queryInternetSearch = Uri.parse(urlSearch);
            // With a null selection every row is returned. An empty result still completes, with
            // no items emitted.
            Cursor scanSearchHistory = ScanSummaryViewModel.getContentResolver(scanner).query(queryInternetSearch,
                    new String[]{BaseColumns._ID, "search", "date"},
                    null, null, null);
            if (scanSearchHistory != null) {

                while (scanSearchHistory.moveToNext()) {

                    ScanLabels labels = new ScanLabels();
                    labels.setLabel("Privacy");
                    // Index 1 follows the projection order above, so it reads the search column;
                    // reordering the projection would change which column is read.
                    labels.setSubtitle(scanSearchHistory.getString(1));
                    e.onNext(labels);
                }
                scanSearchHistory.close();
                e.onComplete();
            } else {
                e.onError(new Throwable("scanSearchHistory is null"));
            }

        } catch (Exception exception) {
            e.onError(exception);
        }
    }
}
