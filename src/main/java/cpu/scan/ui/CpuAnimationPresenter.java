package cpu.scan.ui;

import app.core.base.mvp.ui.ActivityBase;

/**
 * Has no behaviour of its own; everything comes from ActivityBase.
 */
public class CpuAnimationPresenter extends ActivityBase<CpuAnimationView>  {

}
