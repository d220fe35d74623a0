/*
 * Extends LitePal's DataSupport, so instances go through its save and query helpers, and hands
 * rebuilding from a Parcel to LockAutoTimeCreator, which Android finds through the public static
 * CREATOR field.
 */
package com.module.applockmodule.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

import applock.parcel.LockAutoTimeCreator;

/**
 * A stored model of the lock store (mapped in litepal.xml) that travels as a Parcelable.
 */
public class LockAutoTime extends DataSupport implements Parcelable {

    public static final Parcelable.Creator<LockAutoTime> CREATOR = new LockAutoTimeCreator();

    public LockAutoTime() {
    }

    public LockAutoTime(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
