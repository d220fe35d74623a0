/*
 * Screen that shows one web page. initView configures the WebView and, when the network is up,
 * passes the intent's data string to the presenter. loadUrl is the view method through which a URL
 * reaches the WebView. Back steps through the page history before leaving, and the view is
 * destroyed with the screen.
 */
package com.module.browsermodule.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.briveto.base.ui.base.BaseViewActivity;
import com.module.browsermodule.R;

import app.browser.util.NetworkUtil;
import app.browser.webclient.BrowserWebViewClient;
import app.browser.webview.mvp.WebViewPresenterImpl;
import app.browser.webview.mvp.WebViewView;

/**
 * A plain web page for the address in the starting intent's data. Without a network it shows the
 * "no network" view; links open in the same page through the presenter.
 */
public class BrowserActivity extends BaseViewActivity<WebViewPresenterImpl> implements WebViewView {

    public View mNetworkView;
    public WebView mWebView;
    /** Whether this screen loads the links itself instead of leaving them to the web view. */
    public boolean overload = true;

    /**
     * Static accessors let other classes read the overload flag and send a URL through the
     * presenter rather than straight to the WebView.
     */
    public static boolean isOverload(BrowserActivity activity) {
        return activity.overload;
    }

    public static void forwardLoadUrl(BrowserActivity activity, String url) {
        activity.presenter.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    public WebViewPresenterImpl createPresenter() {
        return new WebViewPresenterImpl(this);
    }

    @Override
    public void initView() {
        mNetworkView = findViewById(R.id.network_no_info_layout);
        mWebView = findViewById(R.id.browser_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new BrowserWebViewClient(this));
        // Nothing is loaded when the network is down or the intent carries no data URI.
        if (NetworkUtil.isNetworkAvailable() && getIntent().getDataString() != null) {
            presenter.loadUrl(getIntent().getDataString());
        }
    }

    /**
     * The page is shown in place of the network view (BrowserWebViewClient).
     */
    public void onPageLoaded() {
        setTitle(mWebView.getTitle());
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and closes the screen only when there is no
        // earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown and must not be used after
        // this.
        mWebView.destroy();
        super.onDestroy();
    }
}
