/*
 * View contract for the battery scan; showResult receives the list of scanned app entries.
 */
package app.core.battery;

import app.core.battery.scan.model.ScanEntry;
import app.framework.common.mvp.base.contract.ActivityListener;

import java.util.ArrayList;

public interface BatteryScanView extends ActivityListener {

    void showResult(ArrayList<ScanEntry> listEntities);

}
