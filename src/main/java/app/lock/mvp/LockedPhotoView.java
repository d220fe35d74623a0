/*
 * View contract that receives the locked-photo list, or an empty one, on the main thread.
 */
package app.lock.mvp;

import java.util.List;

import app.framework.common.mvp.base.contract.ActivityListener;
import app.lock.store.LockedPhotoItem;

public interface LockedPhotoView extends ActivityListener {

    void showPhotos(List<? extends LockedPhotoItem> photos);
}
