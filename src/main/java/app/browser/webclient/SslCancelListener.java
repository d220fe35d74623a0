/*
 * Dialog button handler that refuses the SSL error, so the WebView does not load the page, then
 * closes the dialog.
 */
package app.browser.webclient;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslCancelListener implements DialogInterface.OnClickListener {
    public final BrowserWebViewClient client;
    public final SslErrorHandler handler;

    public SslCancelListener(BrowserWebViewClient browserWebViewClient, SslErrorHandler sslErrorHandler) {
        this.client = browserWebViewClient;
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The handler is settled before the dialog closes; the client reference is not used here.
        handler.cancel();
        dialog.dismiss();
    }
}
