package app.syleria;

import app.core.AppHolder;
import app.lock.store.LockedPhotoItem;
import app.util.GsonHolder;
import app.util.PrefsManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import m.c.a.a_2;
import m.c.b.i_2;

/**
 * Loads the locked-photo list stored as JSON under "APP_LOCK_PHOTO". Every call returns a new
 * list, which may be empty.
 */
public final class PhotoListLoader extends i_2<ArrayList<LockedPhotoItem>> implements a_2<ArrayList<LockedPhotoItem>> {
    public final static PhotoListLoader instance = new PhotoListLoader();

    public PhotoListLoader() {
        super(0);
    }

    @Override
    public final ArrayList<LockedPhotoItem> b() {
        ArrayList<LockedPhotoItem> result = new ArrayList<>();
        PrefsManager prefsManager = PrefsManager.getInstance(AppHolder.INSTANCE.getApplication());
        String targetJson = prefsManager.getString("APP_LOCK_PHOTO", "");
        // Nothing stored gives the "" default, which skips parsing and returns an empty list.
        if (!targetJson.isEmpty()) {
            PhotoListType typeToken = new PhotoListType();
            Type type = typeToken.getType();
            Collection<LockedPhotoItem> confirmPhotos = (Collection<LockedPhotoItem>) GsonHolder.INSTANCE.getGson().a(targetJson, type);
            result.addAll(confirmPhotos);
        }
        return result;
    }
}
