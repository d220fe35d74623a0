/*
 * Presenter contract for the photo list, bound to a PhotoListView2 view.
 */
package app.photo;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface PhotoListContract extends MvpPresenter<PhotoListView2> {
}
