/*
 * Main-thread callback that hands the list decoded by LoadLockedPhotoListTask to
 * LockedPhotoListView. Delivery is skipped when the presenter has no view.
 */
package app.lock.mvp;

import java.util.List;

public final class DeliverLockedPhotoListTask implements Runnable {

    public final List photos;

    public final LoadLockedPhotoListTask loader;

    @Override
    public final void run() {
        // The view is read when the callback runs, so a view detached after posting receives
        // nothing.
        LockedPhotoListView view = LockedPhotoListPresenter.getView(loader.presenter);
        if (view != null) {
            List list = photos;
            view.showPhotos(list);
        }
    }

    public DeliverLockedPhotoListTask(LoadLockedPhotoListTask loader, List list) {
        this.loader = loader;
        this.photos = list;
    }
}
