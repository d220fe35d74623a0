/*
 * Dialog button handler that accepts the SSL error so the WebView continues loading the page, then
 * closes the dialog.
 */
package app.browser.webclient;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslProceedListener implements DialogInterface.OnClickListener {
    public final BrowserWebViewClient client;
    public final SslErrorHandler handler;

    public SslProceedListener(BrowserWebViewClient browserWebViewClient, SslErrorHandler sslErrorHandler) {
        this.client = browserWebViewClient;
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // proceed is called before the dialog closes; the client reference is not used here.
        handler.proceed();
        dialog.dismiss();
    }
}
