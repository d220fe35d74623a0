/*
 * Receives the cancel event of the download confirmation dialog built in X5DownloadListener, as
 * when it is closed by Back or an outside touch, and only writes a debug log; nothing is enqueued.
 */
package app.browser.util;

import android.content.DialogInterface;

import com.module.browsermodule.util.X5WebView;

import app.logging.AppLogger;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final X5DownloadListener owner;

    public DialogCancelListener(final X5DownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        AppLogger.debug(X5WebView.TAG, "onCancel");
    }
}
