package cpu.scan.ui;

import app.core.base.mvp.ui.contract.ActivityListener;

/**
 * Adds nothing to ActivityListener; it serves as CpuResultPresenter's view type.
 */
public interface CpuResultView extends ActivityListener {

}
