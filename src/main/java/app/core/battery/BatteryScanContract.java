/*
 * Presenter contract binding the battery scan presenter to BatteryScanView; it adds no methods.
 */
package app.core.battery;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface BatteryScanContract extends MvpPresenter<BatteryScanView> {

}
