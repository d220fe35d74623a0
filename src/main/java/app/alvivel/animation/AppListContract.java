/*
 * Presenter contract that binds the app list screen to AppListView and adds no methods.
 */
package app.alvivel.animation;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface AppListContract extends MvpPresenter<AppListView> {

}
