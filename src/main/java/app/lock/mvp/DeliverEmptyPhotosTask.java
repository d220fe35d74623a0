package app.lock.mvp;

import m.a.h_2;

/**
 * Main-thread delivery used when nothing is stored; skips delivery without a view.
 */
public final class DeliverEmptyPhotosTask implements Runnable {
    
    public final LoadLockedPhotosTask loader;
    
    @Override
    public final void run() {
        LockedPhotoView view = LockedPhotoPresenter.getView(loader.presenter);
        if (view != null) {
            view.showPhotos(h_2.a());
        }
    }

    public DeliverEmptyPhotosTask(LoadLockedPhotosTask loader) {
        this.loader = loader;
    }
}
