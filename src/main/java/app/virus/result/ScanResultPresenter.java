/*
 * Empty presenter contract for scan results, extending ActivityListener only.
 */
package app.virus.result;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface ScanResultPresenter extends ActivityListener {
}
