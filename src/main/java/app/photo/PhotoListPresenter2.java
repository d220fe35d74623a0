/*
 * Presenter that hands a list of category files to a PrivatePhotoManager for encryption and
 * receives its progress and completion callbacks. On completion it posts a ReloadEvent on the
 * shared event bus and then notifies the attached view on the main thread through
 * ViewNotifyRunnable, which reads the view back through the static accessors.
 */
package app.photo;

import android.content.Context;

import com.briveto.photomodule.data.CategoryFile;

import app.module.EventBusHelper;
import app.photo.base.ReloadEvent;
import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;
import app.util.ThreadUtils;
import data.repo.PhotoOperator;
import data.repo.PrivatePhotoManager;

import java.util.ArrayList;

public class PhotoListPresenter2 extends ActivityBase<PhotoListView2> implements PhotoListContract, PhotoOperator.EncryptCallback {
    public PhotoOperator categoryPresenter;

    /**
     * Both static accessors return the presenter's view field as is; ViewNotifyRunnable checks the
     * result for null before using it.
     */
    public static ActivityListener getAttachedView(PhotoListPresenter2 presenter) {
        return presenter.view;
    }

    public static ActivityListener getAttachedViewChecked(PhotoListPresenter2 presenter) {
        return presenter.view;
    }

    @Override
    public void attach(Context context, PhotoListView2 photoListView) {
        super.attach(context, photoListView);
        // The manager is created from this.context only after super.attach has run, and
        // loadCategories relies on attach having created it.
        categoryPresenter = new PrivatePhotoManager(this.context);
    }

    public void loadCategories(final ArrayList<CategoryFile> fileList) {
        categoryPresenter.encryptPhotos(fileList, this);
    }

    /**
     * Per-item progress is not acted on; only completion triggers the reload event and view
     * notification.
     */
    @Override
    public void onItemProcessed(CategoryFile file, int count, int total) {
    }

    @Override
    public void onComplete() {
        EventBusHelper.getInstance().post(new ReloadEvent());
        // The view is notified through a posted runnable on the main thread, not directly from
        // onComplete().
        ThreadUtils.runOnMainThread(new ViewNotifyRunnable(this));
    }
}
