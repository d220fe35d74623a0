/*
 * Dialog key handler that treats releasing the back key as refusing the SSL error: it cancels the
 * load and closes the dialog.
 */
package app.browser.webclient;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;

public class SslKeyListener implements DialogInterface.OnKeyListener {
    public final BrowserWebViewClient client;
    public final SslErrorHandler handler;

    public SslKeyListener(BrowserWebViewClient browserWebViewClient, SslErrorHandler sslErrorHandler) {
        this.client = browserWebViewClient;
        this.handler = sslErrorHandler;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key release acts, so one back press cancels once; other keys and the key-down
        // event return false and keep default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            handler.cancel();
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
