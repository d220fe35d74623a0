/*
 * Loads the saved list of locked photos. It reads the JSON stored under APP_LOCK_PHOTO in
 * SharedStore, parses it with Gson and returns the items in a new ArrayList. It serves as the lazy
 * initializer for PhotoRepository's photos.
 */
package app.syleria;

import app.core.AppHolder;
import app.lock.store.LockedPhotoItem;
import app.util.GsonHolder;
import app.util.SharedStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhotoListLoader extends Lambda<ArrayList<LockedPhotoItem>> implements Function0<ArrayList<LockedPhotoItem>> {
    public final static PhotoListLoader instance = new PhotoListLoader();

    public PhotoListLoader() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final ArrayList<LockedPhotoItem> invoke() {
        ArrayList<LockedPhotoItem> result = new ArrayList<>();
        SharedStore prefsManager = SharedStore.getInstance(AppHolder.INSTANCE.getApplication());
        String targetJson = prefsManager.getString("APP_LOCK_PHOTO", "");
        // A missing entry yields the empty default, so an empty list is returned without calling
        // Gson.
        if (!targetJson.isEmpty()) {
            PhotoListType typeToken = new PhotoListType();
            Type type = typeToken.getType();
            // PhotoListType carries the element type, so Gson builds LockedPhotoItem objects
            // instead of generic maps.
            Collection<LockedPhotoItem> confirmPhotos = (Collection<LockedPhotoItem>) GsonHolder.INSTANCE.getGson().fromJson(targetJson, type);
            result.addAll(confirmPhotos);
        }
        return result;
    }
}
