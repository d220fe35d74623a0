package app.alvivel.animation;

import app.framework.common.mvp.base.contract.MvpPresenter;

/**
 * Presenter contract for the memory scan screen, bound to AlviVelView.
 */
public interface AlviVelContract extends MvpPresenter<AlviVelView> {

}
