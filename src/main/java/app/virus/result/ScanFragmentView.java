/*
 * View contract for the scan screen, typed by ScanFragmentPresenter, with no own methods.
 */
package app.virus.result;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface ScanFragmentView extends MvpPresenter<ScanFragmentPresenter> {
}
