/*
 * Callback through which the history presenter delivers its item list.
 */
package app.browser.webview.mvp;

import app.framework.common.mvp.base.contract.ActivityListener;
import app.search.model.SpeedDialItem;

import java.util.List;

public interface WebViewHistoryView extends ActivityListener {
    void showHistoryList(List<SpeedDialItem> list);
}
