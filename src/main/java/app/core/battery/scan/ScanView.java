/*
 * View contract for the scan fragment; it adds nothing to ActivityListener.
 */
package app.core.battery.scan;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface ScanView extends ActivityListener {



}
