/*
 * Parcelable record for one scan result. The Parcel constructor rebuilds it through CREATOR,
 * reading the fields in the order writeToParcel writes them. JunkType parcels its list of entries
 * with this CREATOR.
 */
package com.module.clean.mvp.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import app.clean.model.BaseJunkCreator;

/**
 * One junk entry found by a scan: a file, an app data folder or an app. It starts checked, so a
 * fresh scan result is selected for cleaning as a whole. The icon is not written to a Parcel.
 */
public class BaseJunk implements Parcelable {
    public static final Parcelable.Creator<BaseJunk> CREATOR = new BaseJunkCreator();

    public String name;
    public String appName;
    public String path;
    public String packageName;
    public long size;
    public Drawable icon;
    /**
     * True by default, so a new entry counts as selected until it is unchecked.
     * JunkType.getCheckState counts these flags to report the group state.
     */
    public boolean checked = true;
    public boolean installed;

    public BaseJunk() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A change to one method must
     * be made to the other, or the later fields come back shifted; icon stays null on the read
     * side.
     */
    public BaseJunk(Parcel in) {
        name = in.readString();
        appName = in.readString();
        path = in.readString();
        packageName = in.readString();
        size = in.readLong();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        checked = in.readByte() != 0;
        installed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(appName);
        dest.writeString(path);
        dest.writeString(packageName);
        dest.writeLong(size);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (installed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }
}
