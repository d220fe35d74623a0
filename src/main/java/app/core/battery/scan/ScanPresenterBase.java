/*
 * Presenter contract typed to ResultViewCallback, which ResultPresenterLogic implements; it
 * declares no methods.
 */
package app.core.battery.scan;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface ScanPresenterBase extends MvpPresenter<ResultViewCallback> {

}
