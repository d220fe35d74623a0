/*
 * View contract for CpuAnimationPresenter, declaring nothing beyond ActivityListener.
 */
package cpu.scan.ui;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface CpuAnimationView extends ActivityListener {

}
