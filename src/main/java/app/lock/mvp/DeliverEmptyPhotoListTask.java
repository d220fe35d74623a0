package app.lock.mvp;

import m.a.h_2;

/**
 * Main-thread delivery used when no photos are stored; skips delivery without a view.
 */
public final class DeliverEmptyPhotoListTask implements Runnable {
    
    public final LoadLockedPhotoListTask loader;
    
    @Override
    public final void run() {
        LockedPhotoListView view = LockedPhotoListPresenter.getView(loader.presenter);
        if (view != null) {
            view.showPhotos(h_2.a());
        }
    }

    public DeliverEmptyPhotoListTask(LoadLockedPhotoListTask loader) {
        this.loader = loader;
    }
}
