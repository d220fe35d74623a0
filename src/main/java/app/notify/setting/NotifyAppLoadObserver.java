/*
 * Collects the AppStatus stream started by NotifyAppPresenterImpl.loadApps into two lists owned by
 * the caller, split by isHas(). Both lists go to the presenter's view only when the stream
 * completes, after which the loading state is cleared. On error, loading is turned off and neither
 * list is shown.
 */
package app.notify.setting;

import java.util.List;

import app.evlera.model.AppStatus;
import io.reactivex.subscribers.DisposableSubscriber;

public class NotifyAppLoadObserver extends DisposableSubscriber<AppStatus> {
  public final List disabledList;
  public final NotifyAppPresenterImpl presenter;
  public final List enabledList;

  public NotifyAppLoadObserver(NotifyAppPresenterImpl presenter, List enabledList,
      List disabledList) {
    this.presenter = presenter;
    this.enabledList = enabledList;
    this.disabledList = disabledList;
  }

  @Override public void onComplete() {
    NotifyAppView enabledView = NotifyAppPresenterImpl.getViewForEnabled(presenter);
    enabledView.showEnabledApps(enabledList);
    NotifyAppView disabledView = NotifyAppPresenterImpl.getViewForDisabled(presenter);
    disabledView.showDisabledApps(disabledList);
    NotifyAppView completeView = NotifyAppPresenterImpl.getViewForComplete(presenter);
    completeView.setLoading(false);
  }

  @Override public void onError(Throwable throwable) {
    NotifyAppView errorView = NotifyAppPresenterImpl.getViewForError(presenter);
    errorView.setLoading(false);
  }

  /**
   * Null items are skipped; every other item lands in exactly one list, enabled when isHas() is
   * true.
   */
  @Override public void onNext(AppStatus appStatus) {
    if (appStatus != null) {
      if (appStatus.isHas()) {
        enabledList.add(appStatus);
      } else {
        disabledList.add(appStatus);
      }
    }
  }
}
