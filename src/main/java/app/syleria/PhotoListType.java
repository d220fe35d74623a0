/*
 * Captures the generic type List<? extends LockedPhotoItem> for Gson parsing.
 */
package app.syleria;

import app.lock.store.LockedPhotoItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PhotoListType extends TypeToken<List<? extends LockedPhotoItem>> {}
