/*
 * Empty presenter contract for the scan screen, extending ActivityListener only.
 */
package app.virus.result;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface ScanFragmentPresenter extends ActivityListener {
}
