/*
 * Parcelable record for one running app. Ordering looks only at memorySize and equality only at
 * packageName, so pid, name, type and selection affect neither. Two processes of the same package
 * are therefore equal.
 */
package com.module.clean.mvp.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.clean.model.BoostItemCreator;

/**
 * A running app found by the boost scan, with the memory its processes hold. Type: 0 not
 * launchable, 1 important, 2 launchable user app, 3 excluded. Two items are equal when they name
 * the same package; the natural order puts the largest memory first.
 */
public class BoostItem implements Parcelable, Comparable<BoostItem> {
    public static final Parcelable.Creator<BoostItem> CREATOR = new BoostItemCreator();

    public int pid;
    public String packageName;
    public String appName;
    public int type;
    public long memorySize;
    public Drawable icon;
    /**
     * Starts selected. There is no setter, so the value changes only through the Parcel
     * constructor or direct field access.
     */
    public boolean selected = true;

    public BoostItem() {
    }

    public BoostItem(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Field order matches writeToParcel. The icon is not parcelled and comes back null.
     */
    public BoostItem(Parcel in) {
        pid = in.readInt();
        packageName = in.readString();
        appName = in.readString();
        type = in.readInt();
        memorySize = in.readLong();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pid);
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeInt(type);
        dest.writeLong(memorySize);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Writes the same field as setAppName, and getName returns whichever of the two was set last.
     */
    public void setLabel(String label) {
        this.appName = label;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    /** The memory size, the only size an item has. */
    public long getSize() {
        return memorySize;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int compareTo(BoostItem other) {
        // The arguments are swapped to give descending order. With this at 100 and other at 200,
        // Long.compare(200, 100) = 1, so this sorts after other. Equal sizes give 0 even for
        // different packages.
        return Long.compare(other.memorySize, memorySize);
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two null package names as equal, and hashCode returns 0 for null
        // to stay consistent with that.
        return o instanceof BoostItem && TextUtils.equals(packageName, ((BoostItem) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName == null ? 0 : packageName.hashCode();
    }
}
