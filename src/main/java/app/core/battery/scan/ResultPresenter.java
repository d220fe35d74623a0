/*
 * Presenter contract for the result screen, typed to ResultView; it declares no methods.
 */
package app.core.battery.scan;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface ResultPresenter extends MvpPresenter<ResultView> {

}
