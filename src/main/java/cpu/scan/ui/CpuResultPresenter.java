/*
 * Presenter bound to CpuResultView; all of its behavior comes from ActivityBase.
 */
package cpu.scan.ui;

import app.framework.common.mvp.base.ActivityBase;

public class CpuResultPresenter extends ActivityBase<CpuResultView> {

}
