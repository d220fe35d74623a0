package app.virus.result;

import app.modules.common.ui.mvp.contract.ActivityListener;

/**
 * Contract type extending ActivityListener with no members of its own.
 */
public interface ScanResultPresenter extends ActivityListener {
}
