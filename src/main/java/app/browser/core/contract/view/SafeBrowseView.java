package app.browser.core.contract.view;

import app.framework.common.mvp.base.contract.ActivityListener;

/**
 * The browser home screen as a view of its presenter; it is told nothing beyond ActivityListener.
 */
public interface SafeBrowseView extends ActivityListener {
}
