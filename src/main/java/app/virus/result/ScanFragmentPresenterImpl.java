/*
 * Presenter for the scan screen; it inherits everything from ActivityBase and adds nothing.
 */
package app.virus.result;

import app.framework.common.mvp.base.ActivityBase;

public class ScanFragmentPresenterImpl extends ActivityBase<ScanFragmentPresenter> implements ScanFragmentView {
}
