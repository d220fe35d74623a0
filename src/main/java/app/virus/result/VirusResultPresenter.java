/*
 * Presenter created by the result fragment; it adds no members beyond ActivityBase.
 */
package app.virus.result;

import app.framework.common.mvp.base.ActivityBase;

public class VirusResultPresenter extends ActivityBase<ScanResultPresenter> implements ScanResultView {
}
