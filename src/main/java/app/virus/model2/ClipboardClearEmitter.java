/*
 * Flowable source that clears the clipboard by installing an empty plain-text primary clip. It
 * then emits one empty ScanLabels and completes, and it passes any exception to onError.
 */
package app.virus.model2;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.virus.model.ScanLabels;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class ClipboardClearEmitter implements FlowableOnSubscribe<ScanLabels> {

    public final ScanSummaryViewModel scanner;

    public ClipboardClearEmitter(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void subscribe(FlowableEmitter<ScanLabels> e) throws Exception {
        try {
            ClipboardManager clipbd = ScanSummaryViewModel.getClipboardManager(scanner);
            // A clip with a null label and null text replaces whatever was on the clipboard, which
            // is how clearing is done here.
            ClipData data = ClipData.newPlainText(null, null);
            clipbd.setPrimaryClip(data);
            e.onNext(new ScanLabels());
            e.onComplete();
        } catch (Exception exception) {
            e.onError(exception);
        }
    }
}
