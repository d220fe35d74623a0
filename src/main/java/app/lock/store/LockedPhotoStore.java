/*
 * Keeps the photo list as one JSON string: load parses it and save writes the whole list back.
 * onPhotoTaken is the bus entry point and does a full read, a prepend and a write.
 */
package app.lock.store;

import android.content.Context;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.lock.mvp.LockedPhotoListTypeToken;
import app.util.GsonHolder;
import app.util.SharedStore;

/**
 * The intruder photos, newest first, kept as JSON under "APP_LOCK_PHOTO" (the key the photo lists
 * read). Registered on the event bus, it keeps each LockedPhotoItem that the unlock screen posts.
 */
public class LockedPhotoStore {

    public static final String KEY = "APP_LOCK_PHOTO";

    public final Context context;

    public LockedPhotoStore(Context context) {
        // Keeps only the application context, so the store holds on to no activity.
        this.context = context.getApplicationContext();
    }

    @Subscribe
    public void onPhotoTaken(LockedPhotoItem item) {
        // Locking on the class makes concurrent events go through the read, add and write one at a
        // time, so one photo cannot overwrite another's save.
        synchronized (LockedPhotoStore.class) {
            List<LockedPhotoItem> photos = load(context);
            // Inserting at index 0 keeps the newest photo first.
            photos.add(0, item);
            save(context, photos);
        }
    }

    public static List<LockedPhotoItem> load(Context context) {
        String json = SharedStore.getInstance(context).getString(KEY, "");
        // An empty string skips parsing. The type token gives Gson the element type that a plain
        // generic List would lose.
        List<LockedPhotoItem> photos = json.isEmpty() ? null
                : GsonHolder.INSTANCE.getGson().<List<LockedPhotoItem>>fromJson(json, new LockedPhotoListTypeToken().getType());
        // The JSON "null" parses to null, so this check means callers always get a list they can
        // add to.
        return photos == null ? new ArrayList<>() : photos;
    }

    public static void save(Context context, List<LockedPhotoItem> photos) {
        SharedStore.getInstance(context).putString2(KEY, GsonHolder.INSTANCE.getGson().toJson(photos));
    }
}
