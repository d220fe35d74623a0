/*
 * Forwards page-load events from the WebView to the listener registered on the wrapped X5WebView,
 * and keeps the default WebViewClient behaviour through the super calls. The listener is fetched
 * through X5WebView.getListener on every call, and each forward is skipped when none is set. For
 * SSL errors the listener replaces the default handling instead of running alongside it.
 */
package app.browser.util;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.browsermodule.util.X5WebView;

import app.logging.AppLogger;

public class PageWebViewClient extends WebViewClient {
    public final X5WebView webView;

    public PageWebViewClient(final X5WebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        AppLogger.error(X5WebView.TAG, "onPageFinished url=" + url);
        // getListener is called once for the null test and again for the call, so the listener is
        // looked up afresh each time.
        if (X5WebView.getListener(this.webView) != null) {
            X5WebView.getListener(this.webView).onPageUpdated(webView, url);
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        AppLogger.error(X5WebView.TAG, "onPageStarted");
        if (X5WebView.getListener(this.webView) != null) {
            X5WebView.getListener(this.webView).onPageStarted(webView, url, bitmap);
        }
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Here the default handling runs before the listener, whereas the page-finished and
        // page-started handlers notify the listener first.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (X5WebView.getListener(this.webView) != null) {
            X5WebView.getListener(this.webView).onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        handler.useHttpAuthUsernamePassword();
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AppLogger.info(X5WebView.TAG, "=============onReceivedSslError=================>>>1:" + view.getUrl());
        // The listener proceeds or cancels the load; without one the base call cancels it.
        if (X5WebView.getListener(this.webView) != null) {
            X5WebView.getListener(this.webView).onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both branches return false, so the WebView loads every URL itself; a URL containing
        // "download" only skips the log line.
        if (url.indexOf("download") != -1) {
            return false;
        }
        AppLogger.error(X5WebView.TAG, "shouldOverrideUrlLoading url=" + url);
        return false;
    }

}
