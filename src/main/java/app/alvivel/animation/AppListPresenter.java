/*
 * Presenter for the app list screen; its whole behavior comes from ActivityBase.
 */
package app.alvivel.animation;

import app.framework.common.mvp.base.ActivityBase;

public class AppListPresenter extends ActivityBase<AppListView> implements AppListContract {
}
