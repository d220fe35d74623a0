/*
 * Relays loading progress and page titles from the WebView to the listener registered on the
 * wrapped X5WebView, skipping the relay whenever none is set; received icons get only the default
 * handling.
 */
package app.browser.util;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.module.browsermodule.util.X5WebView;

import app.logging.AppLogger;

public class WebChromeHandler extends WebChromeClient {
    public final X5WebView webView;

    public WebChromeHandler(final X5WebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (X5WebView.getListener(this.webView) != null) {
            X5WebView.getListener(this.webView).onProgressChanged(webView, i);
        }
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // Unlike progress, the title reaches the listener only after the default handling has run.
        super.onReceivedTitle(webView, title);
        AppLogger.error(X5WebView.TAG, "title===" + title);
        if (X5WebView.getListener(this.webView) != null) {
            X5WebView.getListener(this.webView).onReceivedTitle(webView, title);
        }
    }


}
