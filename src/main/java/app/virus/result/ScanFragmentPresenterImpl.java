package app.virus.result;

import app.modules.common.ui.mvp.ActivityBase;

/**
 * Presenter created by VirusScanFragment; it adds no members to ActivityBase.
 */
public class ScanFragmentPresenterImpl extends ActivityBase<ScanFragmentPresenter> implements ScanFragmentView {
}
