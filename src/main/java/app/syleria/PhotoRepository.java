package app.syleria;

import app.lock.store.LockedPhotoItem;

import java.util.List;

import m.c.b.n_2;
import m.c.b.p_2;
import m.c_2;
import m.d_2;
import m.f.i_2;

/**
 * Serves the stored photo list through a delegate built from PhotoListLoader; getPhotos() returns
 * the delegate's value.
 */
public final class PhotoRepository {
    public static final PhotoRepository instance;

    public final static c_2 photosDelegate;
    public final List<LockedPhotoItem> getPhotos() {
        c_2 delegate = photosDelegate;
        i_2 property = delegatedProperties[0];
        return (List) delegate.getValue();
    }

    static {
        n_2 photosProperty = new n_2(p_2.a(PhotoRepository.class), "photos", "getPhotos()Ljava/util/List;");
        p_2.a(photosProperty);
        // delegatedProperties is declared below but assigned here in the static block, before
        // anything can read index 0.
        delegatedProperties = new i_2[]{photosProperty};
        instance = new PhotoRepository();
        photosDelegate = d_2.a(PhotoListLoader.instance);
    }

    public static final i_2[] delegatedProperties;
}
