/*
 * Ties the MVP presenter contract to the HotWordView2 view type.
 */
package browser.safe.presenter;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface HotWordPresenterContract extends MvpPresenter<HotWordView2> {}
