/*
 * Gson type token for a list of LockedPhotoItem, used by LoadLockedPhotosTask.
 */
package app.lock.mvp;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.lock.store.LockedPhotoItem;

public final class LockedPhotoListTypeToken extends TypeToken<List<? extends LockedPhotoItem>> {
}
