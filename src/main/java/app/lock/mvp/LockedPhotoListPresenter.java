/*
 * Presenter for the locked-photo list. loadPhotos only schedules LoadLockedPhotoListTask on a
 * background thread. The task's delivery callbacks read the view back through the static getView
 * and skip delivery when it returns null.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.ActivityBase;
import app.util.ThreadUtils;
import io.reactivex.disposables.CompositeDisposable;

public final class LockedPhotoListPresenter extends ActivityBase<LockedPhotoListView>
        implements LockedPhotoListPresenterContract {

    public final CompositeDisposable photoModel;

    public final void loadPhotos() {
        ThreadUtils.runInBackground(new LoadLockedPhotoListTask(this));
    }

    public LockedPhotoListPresenter() {
        photoModel = new CompositeDisposable();
    }

    public static final LockedPhotoListView getView(LockedPhotoListPresenter presenter) {
        return presenter.view;
    }
}
