/*
 * Background job behind LockedPhotoListPresenter.loadPhotos. It reads the photo JSON stored under
 * APP_LOCK_PHOTO and decodes it with the shared Gson through PhotoListTypeToken. It then posts
 * DeliverLockedPhotoListTask with the decoded list, or DeliverEmptyPhotoListTask when the stored
 * string is empty.
 */
package app.lock.mvp;

import android.app.Application;

import java.lang.reflect.Type;
import java.util.List;

import app.core.AppHolder;
import app.util.GsonHolder;
import app.util.SharedStore;
import app.util.ThreadUtils;

public final class LoadLockedPhotoListTask implements Runnable {
    public final LockedPhotoListPresenter presenter;

    @Override
    public final void run() {
        Application context = AppHolder.INSTANCE.getApplication();
        // When the application is not yet set, null is passed to SharedStore.
        String json = SharedStore.getInstance(context != null ? context.getApplicationContext() : null).getString("APP_LOCK_PHOTO", "");
        // A missing key yields the empty default, so an empty list is shown without calling Gson.
        if (json.length() == 0) {
            ThreadUtils.runOnMainThread(new DeliverEmptyPhotoListTask(this));
            return;
        }
        // The TypeToken subclass keeps the generic element type Gson needs to build
        // LockedPhotoItem objects.
        Type type = new PhotoListTypeToken().getType();
        List data = (List) GsonHolder.INSTANCE.getGson().fromJson(json, type);
        ThreadUtils.runOnMainThread(new DeliverLockedPhotoListTask(this, data));
    }

    public LoadLockedPhotoListTask(LockedPhotoListPresenter lockedPhotoListPresenter) {
        this.presenter = lockedPhotoListPresenter;
    }
}
