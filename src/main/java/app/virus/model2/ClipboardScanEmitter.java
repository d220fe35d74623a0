/*
 * Flowable source that reads the primary clip and emits one ScanLabels for each item with
 * non-empty text. Each label holds the item's text, and the subtitle is a fixed "clip url". A
 * missing clip, a clip with zero items, or any exception ends the stream with onError; otherwise
 * it completes.
 */
package app.virus.model2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

import app.virus.model.ScanLabels;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class ClipboardScanEmitter implements FlowableOnSubscribe<ScanLabels> {

    public final ScanSummaryViewModel scanner;

    public ClipboardScanEmitter(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void subscribe(FlowableEmitter<ScanLabels> e) throws Exception {
        try {
            ClipboardManager clipbd = ScanSummaryViewModel.getClipboardManager(scanner);
            ClipData clip = clipbd.getPrimaryClip();
            if (clip != null) {
                int count = clip.getItemCount();
                for (int i = 0; i < count; i++) {
                    // Items whose text is null or empty are skipped, so a clip can complete
                    // without emitting anything.
                    if (!TextUtils.isEmpty(clip.getItemAt(i).getText())) {
                        ScanLabels labels = new ScanLabels();
                        labels.setLabel(clip.getItemAt(i).getText().toString());
                        labels.setSubtitle("clip url");
                        e.onNext(labels);
                    }
                }
                // The test uses the total item count, not the number emitted. For example, a clip
                // of two items without text completes with zero labels, while a clip of zero items
                // errors.
                if (count > 0) {
                    e.onComplete();
                } else {
                    e.onError(new Throwable("scanClipContent is null"));
                }
            } else {
                e.onError(new Throwable("scanClipContent is null"));
            }
        } catch (Exception exception) {
            e.onError(exception);
        }
    }
}
