package cpu.scan.ui;

import app.core.base.mvp.ui.contract.ActivityListener;

/**
 * Adds nothing to ActivityListener; it serves as CpuAnimationPresenter's view type.
 */
public interface CpuAnimationView extends ActivityListener {

}
