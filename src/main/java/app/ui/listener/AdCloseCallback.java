/*
 * Holds the activity, the dialog, the forced flag and the update path, and acts on them when
 * either dialog button is pressed.
 */
package app.ui.listener;

import android.net.Uri;
import android.text.TextUtils;

import com.free.security.cleaner.antivirus.ui.MainActivity2;

import app.ads.trigger.ConfirmDialog;
import app.util.AppIntentUtils;

/**
 * The buttons of the update dialog: confirm opens the new version (the update's path, or the
 * store listing when it has none); close dismisses it, and leaves the app when the update is
 * forced.
 */
public class AdCloseCallback implements ConfirmDialog.OnDialogActionListener {
    public final MainActivity2 activity;
    public final ConfirmDialog dialog;
    public final boolean isForce;
    public final String path;

    public AdCloseCallback(MainActivity2 activity, ConfirmDialog dialog, boolean isForce, String path) {
        this.activity = activity;
        this.dialog = dialog;
        this.isForce = isForce;
        this.path = path;
    }

    @Override
    public void onConfirm() {
        // isEmpty treats both null and "" as having no path.
        if (TextUtils.isEmpty(path)) {
            AppIntentUtils.openAppStore(activity, activity.getPackageName());
        } else {
            AppIntentUtils.openUri(activity, Uri.parse(path));
        }
        // The dialog is dismissed only after the store or URI has been opened.
        dialog.dismiss();
    }

    @Override
    public void onClose() {
        dialog.dismiss();
        // For a forced update, closing the dialog also finishes the activity, so the app cannot be
        // used without the update.
        if (isForce) {
            activity.finish();
        }
    }
}
