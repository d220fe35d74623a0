package app.syleria;

import app.lock.store.LockedPhotoItem;
import e.h.c.c.a_2;

import java.util.List;

/**
 * Subclassed so getType() reports the full List<? extends LockedPhotoItem> type that
 * PhotoListLoader hands to the JSON parser.
 */
public final class PhotoListType extends a_2<List<? extends LockedPhotoItem>> {}
