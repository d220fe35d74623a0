package app.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.clean.mvp.model.LocalImage;

/**
 * Rebuilds LocalImage through its Parcel constructor; newArray returns an array of nulls of the
 * given size.
 */
public final class LocalImageCreator implements Parcelable.Creator<LocalImage> {
    @Override
    public LocalImage createFromParcel(Parcel source) {
        return new LocalImage(source);
    }

    @Override
    public LocalImage[] newArray(int size) {
        return new LocalImage[size];
    }
}
