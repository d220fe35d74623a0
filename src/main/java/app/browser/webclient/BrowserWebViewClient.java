/*
 * WebViewClient for BrowserActivity. When a page finishes and the network is up, it swaps the
 * network view for the web view and tells the activity. An SSL error opens a dialog whose proceed,
 * cancel and back-key listeners each settle the SslErrorHandler. Navigation is handed to the
 * activity when BrowserActivity.isOverload reports true.
 */
package app.browser.webclient;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.browser.util.NetworkUtil;

import com.module.browsermodule.R;
import com.module.browsermodule.ui.setting.BrowserActivity;

public class BrowserWebViewClient extends WebViewClient {

    public final BrowserActivity activity;

    public BrowserWebViewClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // With no network, both views stay as they are and onPageLoaded is not called.
        if (NetworkUtil.isNetworkAvailable()) {
            activity.mNetworkView.setVisibility(View.INVISIBLE);
            activity.mWebView.setVisibility(View.VISIBLE);
            activity.onPageLoaded();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
        String errorMessage;

        // The four listed error codes map to their own strings; any other code, such as
        // SSL_DATE_INVALID, falls to the default and gives an empty detail.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                errorMessage = activity.getString(R.string.browser_ssl_error_untrusted);
                break;
            case SslError.SSL_EXPIRED:
                errorMessage = activity.getString(R.string.browser_ssl_error_expired);
                break;
            case SslError.SSL_IDMISMATCH:
                errorMessage = activity.getString(R.string.browser_ssl_error_idmismatch);
                break;
            case SslError.SSL_NOTYETVALID:
                errorMessage = activity.getString(R.string.browser_ssl_error_notyetvalid);
                break;
            default:
                errorMessage = "";
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.browser_scan_danger_title));
        // The chosen detail fills the message template's placeholder, which is empty for unmapped
        // codes.
        builder.setMessage(activity.getString(R.string.browser_ssl_message, errorMessage));
        builder.setPositiveButton(activity.getString(R.string.common_dialog_continue), new SslProceedListener(this, sslErrorHandler));
        builder.setNegativeButton(activity.getString(R.string.common_dialog_cancel), new SslCancelListener(this, sslErrorHandler));
        // Back key presses go to SslKeyListener, which cancels the load the same way the cancel
        // button does.
        builder.setOnKeyListener(new SslKeyListener(this, sslErrorHandler));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (BrowserActivity.isOverload(activity)) {
            BrowserActivity.forwardLoadUrl(activity, url);
            // Returning true tells the WebView not to load the URL itself, because the activity
            // has taken it; otherwise the default result lets the WebView load it.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
