package notify.ui.list;

import app.base.common.mvp.core.contract.MvpPresenter;

/**
 * Presenter contract tied to NotifyView. It adds nothing beyond MvpPresenter.
 */
public interface NotifyPresenterContract extends MvpPresenter<NotifyView> {

}
