// Stand-in for the app's X5WebView, a web view on Tencent's X5 engine (com.tencent.smtt), which can't
// be had. This one is a plain android.webkit.WebView with the same members: it attaches the app's
// PageWebViewClient, WebChromeHandler and X5DownloadListener and hands their events to one listener.
package com.module.browsermodule.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.browser.util.PageWebViewClient;
import app.browser.util.WebChromeHandler;
import app.browser.util.X5DownloadListener;

public class X5WebView extends WebView {


    public X5WebviewListener listener;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new PageWebViewClient(this));
        setWebChromeClient(new WebChromeHandler(this));
        setDownloadListener(new X5DownloadListener(this));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /** The log tag of the web view and its clients. */
    public static final String TAG = "X5WebView";

    public static X5WebviewListener getListener(X5WebView webView) {
        return webView.listener;
    }

    public void setX5WebviewListener(X5WebviewListener listener) {
        this.listener = listener;
    }

    /**
     * A key typed on the page: the view keeps the focus so the page gets the keys that follow.
     */
    public void onKeyInput() {
        if (!hasFocus()) {
            requestFocus();
        }
    }

    /**
     * The property the toolbar animation drives ("marginTop"), in pixels.
     */
    public void setMarginTop(float marginTop) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) marginTop;
            setLayoutParams(params);
        }
    }

    public interface X5WebviewListener {
        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageUpdated(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
    }
}
