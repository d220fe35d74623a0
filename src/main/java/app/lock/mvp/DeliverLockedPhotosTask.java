/*
 * Main-thread callback that passes the list decoded by LoadLockedPhotosTask to
 * LockedPhotoView.showPhotos, skipping delivery when no view is attached.
 */
package app.lock.mvp;

import java.util.List;

public final class DeliverLockedPhotosTask implements Runnable {
    
    public final List photos;

    public final LoadLockedPhotosTask loader;

    @Override
    public final void run() {
        LockedPhotoView view = LockedPhotoPresenter.getView(loader.presenter);
        if (view != null) {
            List list = photos;
            view.showPhotos(list);
        }
    }

    public DeliverLockedPhotosTask(LoadLockedPhotosTask loader, List list) {
        this.loader = loader;
        this.photos = list;
    }
}
