/*
 * View contract for CpuResultPresenter, declaring nothing beyond ActivityListener.
 */
package cpu.scan.ui;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface CpuResultView extends ActivityListener {

}
