/*
 * Presenter for locked photos. loadPhotos schedules LoadLockedPhotosTask in the background, and
 * the task's callbacks fetch the view through the static getView, skipping delivery when it is
 * null.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.ActivityBase;
import app.util.ThreadUtils;
import io.reactivex.disposables.CompositeDisposable;

public final class LockedPhotoPresenter extends ActivityBase<LockedPhotoView>
        implements LockedPhotoPresenterContract {

    public final CompositeDisposable photoModel;

    public final void loadPhotos() {
        ThreadUtils.runInBackground(new LoadLockedPhotosTask(this));
    }

    public LockedPhotoPresenter() {
        photoModel = new CompositeDisposable();
    }

    public static final LockedPhotoView getView(LockedPhotoPresenter presenter) {
        return presenter.view;
    }
}
