package app.virus.model2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

import app.virus.model.ScanLabels;
import l.a.f_2;
import l.a.g_2;

public class ClipboardScanEmitter implements g_2<ScanLabels> {

    public final ScanSummaryViewModel scanner;

    public ClipboardScanEmitter(ScanSummaryViewModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void a(f_2<ScanLabels> e) throws Exception {
        try {
            ClipboardManager clipbd = ScanSummaryViewModel.getClipboardManager(scanner);
            // Null when the clipboard holds nothing or the app may not read it.
            ClipData clip = clipbd.getPrimaryClip();
            if (clip != null) {
                int count = clip.getItemCount();
                for (int i = 0; i < count; i++) {
                    // Items with null or empty text are skipped; the label holds the clip text.
                    if (!TextUtils.isEmpty(clip.getItemAt(i).getText())) {
                        ScanLabels labels = new ScanLabels();
                        labels.setLabel(clip.getItemAt(i).getText().toString());
                        labels.setSubtitle("clip url");
                        e.a(labels);
                    }
                }
                // Completion depends on the item count, not on how many were passed on; zero items
                // is an error.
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
