/*
 * View contract for scan results, typed by ScanResultPresenter, with no own methods.
 */
package app.virus.result;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface ScanResultView extends MvpPresenter<ScanResultPresenter> {
}
