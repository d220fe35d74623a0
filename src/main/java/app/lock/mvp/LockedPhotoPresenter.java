package app.lock.mvp;

import app.framework.common.mvp.base.ActivityBase;
import app.util.ThreadUtils;
import l.a.b.a_2;

/**
 * Loads saved locked photos in the background for LockedPhotoView.
 */
public final class LockedPhotoPresenter extends ActivityBase<LockedPhotoView>
        implements LockedPhotoPresenterContract {

    public final a_2 photoModel;

    /**
     * Returns at once; the photos arrive on the main thread.
     */
    public final void loadPhotos() {
        ThreadUtils.runInBackground(new LoadLockedPhotosTask(this));
    }

    public LockedPhotoPresenter() {
        photoModel = new a_2();
    }

    public static final LockedPhotoView getView(LockedPhotoPresenter presenter) {
        return presenter.view;
    }
}
