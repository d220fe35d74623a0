/*
 * Background job behind LockedPhotoPresenter.loadPhotos. It reads the APP_LOCK_PHOTO JSON, decodes
 * it through LockedPhotoListTypeToken with the shared Gson, and posts either the decoded list or
 * an empty list to the main thread.
 */
package app.lock.mvp;

import android.app.Application;

import java.lang.reflect.Type;
import java.util.List;

import app.core.AppHolder;
import app.util.GsonHolder;
import app.util.SharedStore;
import app.util.ThreadUtils;

public final class LoadLockedPhotosTask implements Runnable {
    
    public final LockedPhotoPresenter presenter;

    @Override
    public final void run() {
        Application context = AppHolder.INSTANCE.getApplication();
        String json = SharedStore.getInstance(context != null ? context.getApplicationContext() : null).getString("APP_LOCK_PHOTO", "");
        // An absent key returns the empty default, so the empty-list path runs and Gson is never
        // called.
        if (json.length() == 0) {
            ThreadUtils.runOnMainThread(new DeliverEmptyPhotosTask(this));
            return;
        }
        Type type = new LockedPhotoListTypeToken().getType();
        List data = (List) GsonHolder.INSTANCE.getGson().fromJson(json, type);
        ThreadUtils.runOnMainThread(new DeliverLockedPhotosTask(this, data));
    }

    public LoadLockedPhotosTask(LockedPhotoPresenter lockedPhotoPresenter) {
        this.presenter = lockedPhotoPresenter;
    }
}
