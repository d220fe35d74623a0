package app.lock.mvp;

import e.h.c.c.a_2;

import java.util.List;

import app.lock.store.LockedPhotoItem;

/**
 * Concrete subclass whose getType() feeds the parse in LoadLockedPhotosTask.
 */
public final class LockedPhotoListTypeToken extends a_2<List<? extends LockedPhotoItem>> {
}
