package app.core.battery;

import app.base.mvp.contract.MvpPresenter;

/**
 * Presenter contract for the battery scan screen, typed to BatteryScanView.
 */
public interface BatteryScanContract extends MvpPresenter<BatteryScanView> {

}
