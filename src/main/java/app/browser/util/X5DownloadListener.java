/*
 * Responds to a WebView download request by logging its details and asking the user to confirm in
 * a dialog that shows the guessed file name. The confirm button enqueues the download through
 * DownloadClickListener, while the cancel button and cancelling the dialog only write a log entry.
 */
package app.browser.util;

import android.app.AlertDialog;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.module.browsermodule.R;
import com.module.browsermodule.util.X5WebView;

import app.logging.AppLogger;

public class X5DownloadListener implements DownloadListener {
    public final X5WebView webView;

    public X5DownloadListener(final X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url,
                                String userAgent,
                                String contentDisposition,
                                String mimetype,
                                long contentLength) {

        StringBuilder sb = new StringBuilder();
        sb.append(url).append(":\n");
        sb.append(userAgent).append(":\n");
        sb.append(contentDisposition).append(":\n");
        sb.append(mimetype).append(":\n");
        sb.append(contentLength);
        AppLogger.debug(X5WebView.TAG, sb.toString());


        // guessFileName uses the Content-Disposition header first, then the last URL path segment,
        // and adds an extension from the MIME type when one is missing.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        AlertDialog alertDialog = new AlertDialog.Builder(this.webView.getContext())
                .setTitle(R.string.x5webview_download_ok)
                .setMessage(fileName)
                .setPositiveButton(R.string.x5webview_download_ok, new DownloadClickListener(this, fileName, url))
                .setNegativeButton(R.string.common_dialog_cancel, new NegativeButtonListener(this))
                .setOnCancelListener(new DialogCancelListener(this))
                .create();
        // A dialog that has just been created is not yet showing, so this check always passes and
        // the dialog appears on every download request.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

}
