package app.virus.result;

import app.modules.common.ui.mvp.contract.MvpPresenter;

/**
 * Contract type pairing the scan screen with ScanFragmentPresenter; it declares no members.
 */
public interface ScanFragmentView extends MvpPresenter<ScanFragmentPresenter> {
}
