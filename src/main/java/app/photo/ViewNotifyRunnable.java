/*
 * Runnable posted by PhotoListPresenter2 that, if the presenter still has a view, casts it to
 * PhotoListView2 and calls onPresenterStarted.
 */
package app.photo;

public class ViewNotifyRunnable implements Runnable {

    public final PhotoListPresenter2 presenter;
    public ViewNotifyRunnable(PhotoListPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (PhotoListPresenter2.getAttachedView(presenter)!=null) {
            ((PhotoListView2) PhotoListPresenter2.getAttachedViewChecked(presenter)).onPresenterStarted();
        }
    }
}
