/*
 * Contract that binds the MVP presenter type to NotifyView; it adds no methods.
 */
package notify.ui.list;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface NotifyPresenterContract extends MvpPresenter<NotifyView> {

}
