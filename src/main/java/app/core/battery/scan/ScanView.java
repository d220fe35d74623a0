package app.core.battery.scan;

import app.base.mvp.contract.ActivityListener;

/**
 * View for BatteryScanFragment. It adds nothing to ActivityListener.
 */
public interface ScanView extends ActivityListener {



}
