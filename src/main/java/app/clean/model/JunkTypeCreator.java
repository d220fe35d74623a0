package app.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.clean.mvp.model.JunkType;

/**
 * Rebuilds JunkType through its Parcel constructor; newArray returns an array of nulls.
 */
public final class JunkTypeCreator implements Parcelable.Creator<JunkType> {
    @Override
    public JunkType createFromParcel(Parcel source) {
        return new JunkType(source);
    }

    @Override
    public JunkType[] newArray(int size) {
        return new JunkType[size];
    }
}
