package app.virus.result;

import app.module.base.ui.mvp.ActivityBase;

/**
 * A presenter with no behaviour of its own beyond ActivityBase.
 */
public class VirusResultPresenter extends ActivityBase<ScanResultPresenter> implements ScanResultView {
}
