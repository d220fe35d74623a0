/*
 * Presenter contract typed to ScanView, implemented by BatteryScanPresenterImpl; it declares no
 * methods.
 */
package app.core.battery.scan;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface ScanPresenterContract extends MvpPresenter<ScanView>{



}
