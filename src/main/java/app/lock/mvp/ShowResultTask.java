/*
 * Main-thread step that passes SearchAppsTask's filtered list to AppLockView.showSearchResult. It
 * reaches the presenter through the owning task and skips the call when no view is attached.
 */
package app.lock.mvp;

import java.util.List;

public class ShowResultTask implements Runnable {

    public final List resultList;

    public final SearchAppsTask owner;

    @Override
    public void run() {
        if (AppLockPresenter.getViewForSearch(owner.presenter) != null) {
            ((AppLockView) AppLockPresenter.getViewForResult(owner.presenter)).showSearchResult(resultList);
        }
    }

    public ShowResultTask(SearchAppsTask owner, List resultList) {
        this.owner = owner;
        this.resultList = resultList;
    }
}
