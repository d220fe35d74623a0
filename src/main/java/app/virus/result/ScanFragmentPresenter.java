package app.virus.result;

import app.modules.common.ui.mvp.contract.ActivityListener;

/**
 * Marker contract implemented by VirusScanFragment; it adds nothing to ActivityListener.
 */
public interface ScanFragmentPresenter extends ActivityListener {
}
