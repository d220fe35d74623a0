/*
 * View contract through which the web view presenter loads a URL.
 */
package app.browser.webview.mvp;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface WebViewView extends ActivityListener {
    void loadUrl(String url);

}
