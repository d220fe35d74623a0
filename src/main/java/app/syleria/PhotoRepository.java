/*
 * Exposes the locked photo list as a lazily loaded property. The first getPhotos call runs
 * PhotoListLoader and caches its result, so later calls return the same list even if the stored
 * JSON changes.
 */
package app.syleria;

import app.lock.store.LockedPhotoItem;

import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

public final class PhotoRepository {
    public static final PhotoRepository instance;

    public final static Lazy photosDelegate;
    public final List<LockedPhotoItem> getPhotos() {
        Lazy delegate = photosDelegate;
        KProperty property = delegatedProperties[0];
        return (List) delegate.getValue();
    }

    static {
        PropertyReference1Impl photosProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PhotoRepository.class), "photos", "getPhotos()Ljava/util/List;");
        Reflection.property1(photosProperty);
        delegatedProperties = new KProperty[]{photosProperty};
        instance = new PhotoRepository();
        // The delegate is created last in the static block, and nothing is loaded until getValue
        // is first called.
        photosDelegate = LazyKt.lazy(PhotoListLoader.instance);
    }

    public static final KProperty[] delegatedProperties;
}
