/*
 * Presenter for the scan fragment; it adds nothing to the ActivityBase behaviour.
 */
package app.core.battery.scan;

import app.framework.common.mvp.base.ActivityBase;

public class BatteryScanPresenterImpl extends ActivityBase<ScanView> implements ScanPresenterContract{

}
