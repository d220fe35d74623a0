/*
 * Carries one image path through a Parcel so it can travel in an Intent or Bundle; the constructor
 * reads back exactly the one string that writeToParcel writes, in the same order.
 */
package com.module.clean.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.clean.model.LocalImageCreator;

/** A local image file, passed between screens by its path. */
public class LocalImage implements Parcelable {
    public static final Parcelable.Creator<LocalImage> CREATOR = new LocalImageCreator();

    public String path;

    public LocalImage(Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
