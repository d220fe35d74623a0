/*
 * View contract that receives decoded or empty locked-photo lists on the main thread.
 */
package app.lock.mvp;

import java.util.List;

import app.framework.common.mvp.base.contract.ActivityListener;
import app.lock.store.LockedPhotoItem;

public interface LockedPhotoListView extends ActivityListener {

    void showPhotos(List<? extends LockedPhotoItem> photos);
}
