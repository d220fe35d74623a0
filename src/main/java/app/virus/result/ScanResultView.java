package app.virus.result;

import app.modules.common.ui.mvp.contract.MvpPresenter;

/**
 * Contract type pairing a result view with ScanResultPresenter; it declares no members.
 */
public interface ScanResultView extends MvpPresenter<ScanResultPresenter> {
}
