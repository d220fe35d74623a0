/*
 * Main-thread callback posted by LoadLockedPhotoListTask when the stored photo string is empty. It
 * shows an empty list, or does nothing if no view is attached.
 */
package app.lock.mvp;

import kotlin.collections.CollectionsKt;

public final class DeliverEmptyPhotoListTask implements Runnable {
    
    public final LoadLockedPhotoListTask loader;
    
    @Override
    public final void run() {
        LockedPhotoListView view = LockedPhotoListPresenter.getView(loader.presenter);
        if (view != null) {
            view.showPhotos(CollectionsKt.emptyList());
        }
    }

    public DeliverEmptyPhotoListTask(LoadLockedPhotoListTask loader) {
        this.loader = loader;
    }
}
