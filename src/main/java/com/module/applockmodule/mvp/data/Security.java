/*
 * Hands rebuilding from a Parcel to SecurityCreator, which Android finds through the public static
 * CREATOR field; describeContents reports 0, meaning no file descriptors travel in the parcel.
 */
package com.module.applockmodule.mvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.lock.store.SecurityCreator;

/**
 * The app-lock security data as a Parcelable.
 */
public class Security implements Parcelable {

    public static final Parcelable.Creator<Security> CREATOR = new SecurityCreator();

    public Security(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
