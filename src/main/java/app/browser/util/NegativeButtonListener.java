/*
 * Handles the cancel button of the download confirmation dialog by writing only a debug log; the
 * button's default behaviour closes the dialog and no download starts.
 */
package app.browser.util;

import android.content.DialogInterface;

import com.module.browsermodule.util.X5WebView;

import app.logging.AppLogger;

public class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final X5DownloadListener owner;

    public NegativeButtonListener(final X5DownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppLogger.debug(X5WebView.TAG, "setNegativeButton");
    }
}
