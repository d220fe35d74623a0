/*
 * Main-thread callback posted by LoadLockedPhotosTask when the stored photo string is empty. It
 * shows an empty list if a LockedPhotoView is attached.
 */
package app.lock.mvp;

import kotlin.collections.CollectionsKt;

public final class DeliverEmptyPhotosTask implements Runnable {
    
    public final LoadLockedPhotosTask loader;
    
    @Override
    public final void run() {
        LockedPhotoView view = LockedPhotoPresenter.getView(loader.presenter);
        if (view != null) {
            view.showPhotos(CollectionsKt.emptyList());
        }
    }

    public DeliverEmptyPhotosTask(LoadLockedPhotosTask loader) {
        this.loader = loader;
    }
}
