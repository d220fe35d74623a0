/*
 * Flowable source that reads the url and title columns of rows matching bookmark = 0 from the
 * browser bookmarks provider. It emits one ScanLabels per row, with the URL as subtitle and the
 * title as label. A null cursor or any thrown exception ends the stream with onError; otherwise it
 * completes after the last row.
 */
package app.virus.model2;

import android.database.Cursor;
import android.net.Uri;

import app.virus.model.ScanLabels;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class BookmarkScanEmitter implements FlowableOnSubscribe<ScanLabels> {
    public final ScanSummaryViewModel scanner;
    public BookmarkScanEmitter(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }
    @Override
    public void subscribe(FlowableEmitter<ScanLabels> e) throws Exception {
        try {
            // 获取外网历史数据
            String url = "content://browser/bookmarks";
            Uri query = Uri.parse(url);
            Cursor scanInternetHistory = ScanSummaryViewModel.getContentResolver(scanner).query(query,
                    new String[]{"url", "title"}, "bookmark = 0", null, null);
            // A null cursor is reported as an error rather than as an empty result, so the
            // subscriber's error handler runs instead of its completion action.
            if (scanInternetHistory != null) {
                while (scanInternetHistory.moveToNext()) {
                    ScanLabels labels = new ScanLabels();
                    labels.setSubtitle(scanInternetHistory.getString(scanInternetHistory.getColumnIndex("url")));
                    labels.setLabel(scanInternetHistory.getString(scanInternetHistory.getColumnIndex("title")));
                    e.onNext(labels);
                }
                // The cursor is closed once every row has been emitted. An empty cursor still
                // reaches onComplete, having emitted no items.
                scanInternetHistory.close();
                e.onComplete();
            } else {
                e.onError(new Throwable("scanInternetHistory is null"));
            }
        } catch (Exception exception) {
            e.onError(exception);
        }
    }
}
